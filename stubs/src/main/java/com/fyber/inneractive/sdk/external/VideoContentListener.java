// Stand-in for Fyber Inneractive's VideoContentListener: just enough for the SDK's bridges to run; no network.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int position, int totalSec);

    void onCompleted();

    void onPlayerError();
}
