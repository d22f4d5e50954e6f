// Stand-in for Chartboost's Chartboost: only the members this SDK calls; no ads, no network.
package com.chartboost.sdk;

public class Chartboost {
}
