// Stand-in for Mintegral's MintegralH5EndCardView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
