// Stand-in for Fyber Inneractive's InneractiveMediationName: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.external;

public enum InneractiveMediationName {
}
