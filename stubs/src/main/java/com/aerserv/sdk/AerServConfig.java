// Stand-in for AerServ's AerServConfig: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {
    private final String plc;

    public AerServConfig(Context context, String plc) {
        this.plc = plc;
    }

    public String getPlc() {
        return plc;
    }
}
