// Stand-in for Mintegral's LoadingActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.out;

public class LoadingActivity {
}
