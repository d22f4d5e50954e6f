// Stand-in for AerServ's Ad: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.model.vast;

public class Ad {
}
