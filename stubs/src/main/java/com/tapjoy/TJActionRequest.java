// Stand-in for Tapjoy's TJActionRequest: only the members this SDK calls; no ads, no network.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
