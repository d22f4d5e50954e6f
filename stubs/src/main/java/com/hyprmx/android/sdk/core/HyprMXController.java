// Stand-in for HyprMX's HyprMXController: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private final Object placementController;

    public HyprMXController(Object placementController) {
        this.placementController = placementController;
    }

    public Object getPlacementController() {
        return placementController;
    }
}
