// Stand-in for AerServ's ProviderListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
