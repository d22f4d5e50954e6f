// Stand-in for OpenX's OXSettings: only the members this SDK calls; no ads, no network.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
