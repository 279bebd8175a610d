/*
 * Ad detail endpoints of the local stand-in server (see LocalServer): reporting an ad (each report
 * is kept on the ad with its reason code; an unknown ad answers 404 and a missing reason 400), and
 * the seller's phone of an ad with the caller's phone tracking id (a new one when none is sent), and
 * the certificates of a certified ad (404 for an ad that has none).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AdDetailRoutes {

    private final Store store;

    AdDetailRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v2/denunciar/marca.php", this::report);
        s.route("GET", "v1/classifieds/{adId}/phone", this::phone);
        s.route("GET", "MS_SEARCH", "v2/search/{adId}/certificate", this::certificate);
    }

    private Object certificate(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        if (!ad.has("certificates")) throw new Call.HttpError(404, "certificate.not.found", "ad " + c.path("adId") + " is not certified");
        JsonObject answer = new JsonObject();
        answer.add("name", ad.get("certifiedName"));
        answer.add("certificates", ad.get("certificates"));
        return answer;
    }

    private Object phone(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        JsonObject seller = store.user(ad.get("userId").getAsString());
        JsonArray phones = new JsonArray();
        if (seller != null && seller.has("phone") && !seller.get("phone").getAsString().isEmpty()) {
            phones.add(seller.get("phone").getAsString());
        }
        String trackingId = c.param("phoneTrackingId");
        JsonObject answer = new JsonObject();
        answer.add("phones", phones);
        answer.addProperty("phoneTrackingId", trackingId == null || trackingId.isEmpty() ? "pt-" + store.nextId() : trackingId);
        return answer;
    }

    private Object report(Call c) {
        JsonObject ad = store.requireAd(String.valueOf(c.param("id")));
        int reason = c.intParam("t", -1);
        if (reason < 0) throw new Call.HttpError(400, "bad.request", "t (the report reason) is required");
        if (!ad.has("reports")) ad.add("reports", new JsonArray());
        JsonObject report = new JsonObject();
        report.addProperty("reason", reason);
        report.addProperty("date", Store.now());
        ad.getAsJsonArray("reports").add(report);
        return null;
    }
}
