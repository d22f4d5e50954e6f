// Stand-in for Tapjoy's TJCurrency: only the members this SDK calls (none: the SDK names the class only); no ads, no network.
package com.tapjoy;

public class TJCurrency {
}
