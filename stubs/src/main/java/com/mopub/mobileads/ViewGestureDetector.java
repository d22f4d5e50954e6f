// Stand-in for MoPub's ViewGestureDetector: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class ViewGestureDetector {
    private boolean clicked;

    public boolean isClicked() {
        return clicked;
    }
}
