// Stand-in for MoPub's ImpressionData: only the members this SDK calls; no ads, no network.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject jsonRepresentation = new JSONObject();

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}
