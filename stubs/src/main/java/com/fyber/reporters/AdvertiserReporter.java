// Stand-in for Fyber's AdvertiserReporter: only the members this SDK calls; no ads, no network.
package com.fyber.reporters;

public class AdvertiserReporter extends Reporter {
}
