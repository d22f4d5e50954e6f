// Stand-in for AerServ's AerServTransactionInformation: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private final String adSourceName;

    public AerServTransactionInformation(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
