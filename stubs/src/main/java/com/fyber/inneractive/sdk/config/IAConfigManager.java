// Stand-in for Fyber Inneractive's IAConfigManager: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
