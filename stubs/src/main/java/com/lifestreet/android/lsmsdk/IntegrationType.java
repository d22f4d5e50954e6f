// Stand-in for Lifestreet's IntegrationType: only the members this SDK calls; no ads, no network.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    DIRECT, ADMOB
}
