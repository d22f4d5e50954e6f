// Stand-in for Mintegral's TabListView: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
