// Stand-in for Fyber Inneractive's InneractiveFullscreenAdEventsListenerAdapter: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter extends InneractiveUnitController.EventsListenerAdapter
        implements InneractiveFullscreenAdEventsListener {

    public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
    }

    public void onAdImpression(InneractiveAdSpot spot) {
    }

    public void onAdClicked(InneractiveAdSpot spot) {
    }

    public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
    }

    public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError adDisplayError) {
    }

    public void onAdDismissed(InneractiveAdSpot spot) {
    }
}
