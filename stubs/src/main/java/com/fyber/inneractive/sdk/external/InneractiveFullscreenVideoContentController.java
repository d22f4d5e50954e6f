// Stand-in for Fyber Inneractive's InneractiveFullscreenVideoContentController: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController<VideoContentListener> {
}
