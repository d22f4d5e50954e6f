// Stand-in for Tapjoy's mraid MraidView: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy.mraid.view;

public class MraidView {
}
