// Stand-in for IronSource's AbstractAdapter: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
