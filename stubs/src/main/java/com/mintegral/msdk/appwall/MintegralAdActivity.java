// Stand-in for Mintegral's MintegralAdActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
