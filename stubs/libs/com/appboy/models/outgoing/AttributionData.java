// Stand-in for the old Appboy attribution data (com.appboy.models.outgoing.AttributionData), which no served Braze
// build still holds; called members only. It holds the served Braze attribution data under the same name.
package com.appboy.models.outgoing;

public final class AttributionData {
    public final com.braze.models.outgoing.AttributionData brazeAttributionData;

    public AttributionData(String network, String campaign, String adGroup, String creative) {
        this.brazeAttributionData = new com.braze.models.outgoing.AttributionData(network, campaign, adGroup, creative);
    }
}
