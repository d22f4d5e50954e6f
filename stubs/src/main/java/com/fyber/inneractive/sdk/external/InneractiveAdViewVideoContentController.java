// Stand-in for Fyber Inneractive's InneractiveAdViewVideoContentController: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController extends InneractiveContentController<VideoContentListener> {
}
