// Stand-in for Fyber Inneractive's Tap: only the members this SDK calls; no ads, no network.
package com.fyber.inneractive.sdk.config.enums;

public enum Tap {
}
