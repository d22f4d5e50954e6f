// Stand-in for Fyber's InstallReporter: only the members this SDK calls; no ads, no network.
package com.fyber.reporters;

public class InstallReporter extends Reporter {
}
