// Stand-in for HyprMX's HyprMXSkipController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {

    public interface Listener {
        void onSkipOffsetReached();
    }
}
