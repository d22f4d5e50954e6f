// Stand-in for Mintegral's CampaignUnit: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignUnit {
}
