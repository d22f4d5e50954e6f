// Stand-in for Pangle's TTAdSdk: only the members this SDK calls; no ads, no network.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
