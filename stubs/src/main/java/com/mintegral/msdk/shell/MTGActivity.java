// Stand-in for Mintegral's MTGActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
