// Stand-in for maio's MaioAdsInstance: only the members this SDK calls; no ads, no network.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
