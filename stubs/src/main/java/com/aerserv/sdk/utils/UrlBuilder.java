// Stand-in for AerServ's UrlBuilder: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
