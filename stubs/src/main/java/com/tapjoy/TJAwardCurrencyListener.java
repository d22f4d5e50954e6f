// Stand-in for Tapjoy's TJAwardCurrencyListener: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}
