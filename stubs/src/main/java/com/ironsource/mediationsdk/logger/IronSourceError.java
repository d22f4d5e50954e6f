// Stand-in for IronSource's IronSourceError: only the members this SDK calls; no ads, no network.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
