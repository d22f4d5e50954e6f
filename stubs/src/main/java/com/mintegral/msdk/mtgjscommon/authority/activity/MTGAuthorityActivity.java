// Stand-in for Mintegral's MTGAuthorityActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
