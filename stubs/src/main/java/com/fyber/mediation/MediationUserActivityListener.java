// Stand-in for Fyber's MediationUserActivityListener: only the members this SDK calls; no ads, no network.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
