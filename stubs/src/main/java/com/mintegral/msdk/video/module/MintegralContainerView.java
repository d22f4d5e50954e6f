// Stand-in for Mintegral's MintegralContainerView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
