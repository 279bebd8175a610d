// Stand-in for the InMobi mediation adapter of Google Mobile Ads (com.google.ads.mediation.inmobi), which no
// registry serves. The consent is handed on to the served InMobi SDK, which keeps it.
package com.google.ads.mediation.inmobi;

import com.inmobi.sdk.InMobiSdk;

import org.json.JSONObject;

public final class InMobiConsent {
    private InMobiConsent() {}

    public static void updateGDPRConsent(JSONObject consent) {
        InMobiSdk.updateGDPRConsent(consent);
    }
}
