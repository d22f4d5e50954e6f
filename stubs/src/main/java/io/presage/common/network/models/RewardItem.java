// Stand-in for Presage's RewardItem: only the members this SDK calls; no ads, no network.
package io.presage.common.network.models;

public class RewardItem {
}
