// Stand-in for Heyzap's IncentivizedAd: just enough for the SDK's bridges to run; no network.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
