// Stand-in for Amazon Mobile Ads' AdLayout (banner): holds the listener it is given; no ads, no network.
package com.amazon.device.ads;

public class AdLayout implements Ad {
    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
