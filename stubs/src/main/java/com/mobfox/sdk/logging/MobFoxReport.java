// Stand-in for MobFox's MobFoxReport: only the members this SDK calls; no ads, no network.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
