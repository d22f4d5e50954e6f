// Stand-in for Smaato's Values: only the members this SDK calls; no ads, no network.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
