// Stand-in for Presage's AdConfig: only the members this SDK calls; no ads, no network.
package io.presage.common;

public class AdConfig {
}
