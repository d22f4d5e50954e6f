// Stand-in for InMobi's InMobiSdk: only the members this SDK calls; no ads, no network.
package com.inmobi.sdk;

public class InMobiSdk {
}
