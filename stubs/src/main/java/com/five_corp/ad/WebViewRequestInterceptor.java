// Stand-in for Five's WebViewRequestInterceptor: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public interface WebViewRequestInterceptor {
}
