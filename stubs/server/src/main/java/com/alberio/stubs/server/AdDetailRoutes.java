/*
 * Ad detail endpoints of the local stand-in server (see LocalServer): reporting an ad (each report
 * is kept on the ad with its reason code; an unknown ad answers 404 and a missing reason 400), and
 * the seller's phone of an ad with the caller's phone tracking id (a new one when none is sent), and
 * the certificates of a certified ad (404 for an ad that has none); the detail of an ad with its
 * author, photos, reservation and counters, and its advertising data layer; the ads related to an ad
 * (other active ads of its category first, then of its top category), also in the legacy listing
 * shape (a seller's sales and trust badge: PublicProfileRoutes); the predefined phrases of a first message
 * to a seller (the seed's groups, each for its categories), and whether a user must verify a phone to
 * contact one (as for publishing: a user without a phone must).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.alberio.stubs.server.Ads.str;

final class AdDetailRoutes {

    private final Store store;
    private final Ads ads;

    AdDetailRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v2/denunciar/marca.php", this::report);
        s.route("GET", "v1/classifieds/{adId}/phone", this::phone);
        s.route("GET", "MS_SEARCH", "v2/search/{adId}/certificate", this::certificate);
        s.route("GET", "MS_NEW_ADS", "v3/classifieds/{adId}", this::detail);
        s.route("GET", "MONOLITH", "v3/ads/{adId}/advertising", this::advertising);
        s.route("GET", "v1/related-ads/{adId}", this::related);
        s.route("GET", "legacy/related-classifieds/{adId}", this::legacyRelated);
        s.route("GET", "v2/predefined-phrases", c -> predefinedPhrases());
        s.route("GET", "v1/users-verifications/{userId}", this::contactVerification);
    }

    private JsonObject predefinedPhrases() {
        JsonObject o = new JsonObject();
        o.add("categoryPhrasesList", store.seed.getAsJsonArray("predefinedPhrases").deepCopy());
        return o;
    }

    private JsonObject contactVerification(Call c) {
        JsonObject user = c.requireUser(c.path("userId"));
        JsonObject o = new JsonObject();
        o.addProperty("phoneRequired", user.has("phone") ? "NONE" : "MANDATORY");
        return o;
    }

    private JsonObject detail(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        JsonObject user = store.user(str(ad, "userId"));
        JsonObject author = new JsonObject();
        author.addProperty("id", str(ad, "userId"));
        author.addProperty("name", user == null ? null : str(user, "name"));
        author.addProperty("isEmailVerified", user != null && user.get("emailVerified").getAsBoolean());
        author.addProperty("memberSince", user == null ? null : str(user, "memberSince"));
        JsonObject reserve = new JsonObject();
        reserve.addProperty("isReserved", ad.get("reserved").getAsBoolean());
        reserve.addProperty("status", ad.get("reserved").getAsBoolean() ? "RESERVED" : "AVAILABLE");
        JsonObject stats = ad.has("stats") ? ad.getAsJsonObject("stats").deepCopy() : new JsonObject();
        String adId = str(ad, "id");
        stats.addProperty("favorites", store.favourites.values().stream().filter(ids -> ids.contains(adId)).count());
        JsonObject o = new JsonObject();
        JsonObject info = ads.listItem(ad, c.origin());
        info.addProperty("url", "/" + adId + ".htm"); // the detail's link is relative to the web host
        o.add("ad", info);
        o.add("author", author);
        o.add("photos", LocalServer.GSON.toJsonTree(ads.photoUrls(ad, c.origin())));
        o.add("reserve", reserve);
        o.add("stats", stats);
        o.addProperty("isShippableMaExpress", ad.get("shippable").getAsBoolean());
        o.add("shop", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject advertising(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        List<JsonObject> categories = store.categoryPath(str(ad, "categoryId"));
        JsonObject a = new JsonObject();
        a.addProperty("category", str(categories.get(0), "name"));
        a.addProperty("category_id", str(categories.get(0), "id"));
        if (categories.size() > 1) {
            a.addProperty("subcategory1", str(categories.get(1), "name"));
            a.addProperty("subcategory1_id", str(categories.get(1), "id"));
        }
        JsonObject province = store.location(str(ad, "provinceId"));
        if (province != null) {
            a.addProperty("region_level1", str(province, "name"));
            a.addProperty("region_level1_id", str(province, "id"));
        }
        a.addProperty("publish_date", str(ad, "publishedAt"));
        JsonObject o = new JsonObject();
        o.add("advertising", a);
        return o;
    }

    /** Other active ads of the ad's category first, then of its top category. */
    private List<JsonObject> relatedTo(String adId) {
        JsonObject ad = store.requireAd(adId);
        String category = str(ad, "categoryId");
        String top = str(store.categoryPath(category).get(0), "id");
        return store.ads.stream()
            .filter(a -> !str(a, "id").equals(str(ad, "id")) && "ACTIVE".equals(str(a, "status")))
            .filter(a -> top.equals(str(store.categoryPath(str(a, "categoryId")).get(0), "id")))
            .sorted(Comparator.comparing((JsonObject a) -> !category.equals(str(a, "categoryId"))))
            .collect(Collectors.toList());
    }

    /** The related ads in the legacy listing shape, under data; 404 when there are none. */
    private JsonObject legacyRelated(Call c) {
        List<JsonObject> found = relatedTo(c.path("adId"));
        if (found.isEmpty()) throw new Call.HttpError(404, "recommendations.not.found", "no ads related to " + c.path("adId"));
        JsonObject list = new JsonObject();
        list.addProperty("totalAnuncios", String.valueOf(found.size()));
        JsonArray items = new JsonArray();
        found.forEach(a -> items.add(ads.legacyItem(a, c.origin())));
        list.add("anuncios", items);
        list.add("topAds", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    /** The related ads with their photo URLs without scheme. */
    private JsonObject related(Call c) {
        List<JsonObject> found = relatedTo(c.path("adId"));
        JsonArray items = new JsonArray(), photos = new JsonArray();
        for (JsonObject a : found) {
            JsonObject item = new JsonObject(), price = new JsonObject();
            item.addProperty("id", str(a, "id"));
            item.addProperty("title", str(a, "title"));
            price.addProperty("value", a.get("price").getAsLong());
            price.addProperty("label", Ads.priceLabel(a.get("price").getAsLong()));
            item.add("price", price);
            items.add(item);
            JsonObject p = new JsonObject();
            p.addProperty("adId", str(a, "id"));
            p.add("imageUrls", LocalServer.GSON.toJsonTree(ads.photoUrls(a, c.origin()).stream()
                .map(u -> u.replaceFirst("^https?://", "")).collect(Collectors.toList())));
            photos.add(p);
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("listName", "related-" + c.header("X-P10N-Source"));
        metadata.addProperty("transactionId", "rel-" + store.nextId());
        JsonObject o = new JsonObject();
        o.add("ads", items);
        o.add("photos", photos);
        o.add("metadata", metadata);
        return o;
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
