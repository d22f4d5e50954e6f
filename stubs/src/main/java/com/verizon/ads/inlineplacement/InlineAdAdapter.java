// Stand-in for Verizon Ads' InlineAdAdapter: only the members this SDK calls; no ads, no network.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public interface InlineAdAdapter {

    interface InlineAdAdapterListener {
        void onResized();

        void onError(ErrorInfo errorInfo);

        void onCollapsed();

        void onExpanded();

        void onClicked();

        void onAdLeftApplication();
    }
}
