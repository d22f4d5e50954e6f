// Stand-in for Mintegral's InteractiveAdsCamPaignTag: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
