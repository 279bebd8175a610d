// Stand-in for the old Appboy event properties (com.appboy.models.outgoing.AppboyProperties), which no served Braze
// build still holds; called members only. It holds the served Braze properties (BrazeProperties) made from the JSON.
package com.appboy.models.outgoing;

import com.braze.models.outgoing.BrazeProperties;

import org.json.JSONObject;

public final class AppboyProperties {
    public final BrazeProperties brazeProperties;

    public AppboyProperties(JSONObject properties) {
        this.brazeProperties = new BrazeProperties(properties);
    }
}
