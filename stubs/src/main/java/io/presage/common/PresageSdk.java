// Stand-in for Presage's PresageSdk: only the members this SDK calls; no ads, no network.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "stand-in";
    }
}
