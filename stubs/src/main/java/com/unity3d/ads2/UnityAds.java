// Stand-in for Unity Ads' UnityAds: only the members this SDK calls; no ads, no network.
package com.unity3d.ads2;

import com.unity3d.ads.IUnityAdsListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();

    private UnityAds() {
    }

    public static synchronized void setListener(IUnityAdsListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static synchronized void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static synchronized List<IUnityAdsListener> getListeners() {
        return new ArrayList<>(listeners);
    }
}
