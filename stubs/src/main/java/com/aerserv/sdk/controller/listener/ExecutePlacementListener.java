// Stand-in for AerServ's ExecutePlacementListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
