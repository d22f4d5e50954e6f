// Stand-in for Fyber's RewardedActionReporter: only the members this SDK calls; no ads, no network.
package com.fyber.reporters;

public class RewardedActionReporter extends Reporter {
}
