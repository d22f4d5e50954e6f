// Stand-in for Verizon Ads' VASTController: only the members this SDK calls; no ads, no network.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
        void onClicked();

        void onAdLeftApplication();

        void onVideoComplete();

        void close();
    }
}
