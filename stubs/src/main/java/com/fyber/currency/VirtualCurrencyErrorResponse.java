// Stand-in for Fyber's VirtualCurrencyErrorResponse: only the members this SDK calls; no ads, no network.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
