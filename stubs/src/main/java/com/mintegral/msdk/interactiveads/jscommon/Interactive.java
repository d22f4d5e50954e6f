// Stand-in for Mintegral's Interactive: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
