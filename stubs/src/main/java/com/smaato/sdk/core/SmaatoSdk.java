// Stand-in for Smaato's SmaatoSdk: only the members this SDK calls; no ads, no network.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
