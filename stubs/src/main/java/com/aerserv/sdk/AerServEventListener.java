// Stand-in for AerServ's AerServEventListener: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
