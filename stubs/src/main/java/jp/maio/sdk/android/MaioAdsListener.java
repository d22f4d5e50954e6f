// Stand-in for maio's MaioAdsListener: only the members this SDK calls; no ads, no network.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
}
