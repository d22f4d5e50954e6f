// Stand-in for AerServ's CompanionAdListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
