// Stand-in for Heyzap's ExchangeAdResponseInneractive: just enough for the SDK's bridges to run; no network.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive extends ExchangeAdResponse {
}
