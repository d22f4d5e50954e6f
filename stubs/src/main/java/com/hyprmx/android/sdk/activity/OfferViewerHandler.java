// Stand-in for HyprMX's OfferViewerHandler: only the members this SDK calls; no ads, no network.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {

    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
