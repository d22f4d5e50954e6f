// Stand-in for Mintegral's MIntegralConstans: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk;

public class MIntegralConstans {
}
