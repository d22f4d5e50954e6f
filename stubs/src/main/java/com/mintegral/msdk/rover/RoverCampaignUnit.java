// Stand-in for Mintegral's RoverCampaignUnit: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.rover;

import com.mintegral.msdk.out.Campaign;

public class RoverCampaignUnit {
}
