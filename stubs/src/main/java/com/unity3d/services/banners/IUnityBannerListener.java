// Stand-in for Unity's IUnityBannerListener: only the members this SDK calls; no ads, no network.
package com.unity3d.services.banners;

public interface IUnityBannerListener {
}
