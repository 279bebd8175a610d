/*
 * Pay-per-ad endpoints of the local stand-in server (see LocalServer), job 20: an ad needs paying for
 * when its category has a "payPerAd" rule in the seed ({freeAds, priceCents}) and its owner already
 * has that many other active ads in the category. The token of the payment is kept on the ad.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonObject;

import static com.alberio.stubs.server.Ads.str;

final class PublishRoutes {

    private final Store store;

    PublishRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "v1/classifieds/{adId}/publication-requirements", c -> requirements(c.path("adId"), false));
        s.route("GET", "v1/classifieds/{adId}/activation-requirements", c -> requirements(c.path("adId"), true));
    }

    /** {pay_per_ad: {...}} when the ad must be paid for, else an empty object (pay_per_ad null). */
    private JsonObject requirements(String adId, boolean withStatus) {
        JsonObject ad = store.requireAd(adId);
        JsonObject category = store.category(str(ad, "categoryId"));
        JsonObject o = new JsonObject();
        if (category == null || !category.has("payPerAd")) return o;
        JsonObject rule = category.getAsJsonObject("payPerAd");
        long others = store.ads.stream()
            .filter(a -> a != ad && "ACTIVE".equals(str(a, "status")))
            .filter(a -> str(ad, "userId").equals(str(a, "userId")) && str(ad, "categoryId").equals(str(a, "categoryId")))
            .count();
        int freeAds = rule.get("freeAds").getAsInt();
        if (others < freeAds) return o;
        if (!ad.has("payPerAdToken")) ad.addProperty("payPerAdToken", "ppa-" + store.nextId());
        int price = rule.get("priceCents").getAsInt();
        JsonObject ppa = new JsonObject();
        ppa.addProperty("price_as_cents", price);
        ppa.addProperty("token", str(ad, "payPerAdToken"));
        ppa.addProperty("ppa_message", "You already have " + others + " active ads in " + str(category, "name")
            + " (" + freeAds + " free): this one costs " + String.format(java.util.Locale.GERMANY, "%.2f €", price / 100.0) + ".");
        if (withStatus) ppa.addProperty("status", ad.has("payPerAdPaid") && ad.get("payPerAdPaid").getAsBoolean() ? "PAID" : "PENDING");
        o.add("pay_per_ad", ppa);
        return o;
    }
}
