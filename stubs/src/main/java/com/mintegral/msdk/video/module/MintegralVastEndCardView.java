// Stand-in for Mintegral's MintegralVastEndCardView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
