// Stand-in for MoPub's EventForwardingBroadcastReceiver: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventForwardingBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
