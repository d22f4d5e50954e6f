// Stand-in for Fyber Inneractive's InneractiveAdRenderer: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdRenderer {
}
