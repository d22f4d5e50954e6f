// Stand-in for Singular's AttributionDataHandler: just enough for the SDK's attribution tracking to run; no network.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
