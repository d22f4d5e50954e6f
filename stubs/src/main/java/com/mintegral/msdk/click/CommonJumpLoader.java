// Stand-in for Mintegral's CommonJumpLoader: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
