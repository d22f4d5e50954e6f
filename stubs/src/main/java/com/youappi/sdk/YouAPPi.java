// Stand-in for YouAppi's YouAPPi: only the members this SDK calls; no ads, no network.
package com.youappi.sdk;

public class YouAPPi {
}
