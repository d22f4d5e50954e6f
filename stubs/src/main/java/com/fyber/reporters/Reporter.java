// Stand-in for Fyber's Reporter: only the members this SDK calls; no ads, no network.
package com.fyber.reporters;

public class Reporter {
}
