// Stand-in for Verizon Ads' WebController: only the members this SDK calls; no ads, no network.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {

    public interface WebControllerListener {
        void close();

        void expand();

        void onError(ErrorInfo errorInfo);

        void onAdLeftApplication();

        void onClicked();

        void resize();

        void unload();
    }
}
