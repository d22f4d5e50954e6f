// Stand-in for Fyber Inneractive's InneractiveFullscreenAdEventsListener: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
    void onAdWillCloseInternalBrowser(InneractiveAdSpot spot);

    void onAdImpression(InneractiveAdSpot spot);

    void onAdClicked(InneractiveAdSpot spot);

    void onAdWillOpenExternalApp(InneractiveAdSpot spot);

    void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError adDisplayError);

    void onAdDismissed(InneractiveAdSpot spot);
}
