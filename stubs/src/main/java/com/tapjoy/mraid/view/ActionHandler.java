// Stand-in for Tapjoy's mraid ActionHandler: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
