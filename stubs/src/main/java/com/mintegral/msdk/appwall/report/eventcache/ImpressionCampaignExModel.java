// Stand-in for Mintegral's ImpressionCampaignExModel: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.appwall.report.eventcache;

import com.mintegral.msdk.out.Campaign;

public class ImpressionCampaignExModel {
}
