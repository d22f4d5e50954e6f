// Stand-in for Fyber Inneractive's VideoContentListenerAdapter: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {

    public void onProgress(int position, int totalSec) {
    }

    public void onCompleted() {
    }

    public void onPlayerError() {
    }
}
