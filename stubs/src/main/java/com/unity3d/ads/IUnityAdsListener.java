// Stand-in for Unity Ads' IUnityAdsListener: only the members this SDK calls; no ads, no network.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
