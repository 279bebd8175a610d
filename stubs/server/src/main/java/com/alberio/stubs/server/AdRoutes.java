/*
 * Seller-side endpoints of the local stand-in server (see LocalServer): the user's own ads (count,
 * lists, pause, resume, delete, reserve), publishing and editing an ad, and the publish forms.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.alberio.stubs.server.Ads.normalize;
import static com.alberio.stubs.server.Ads.str;

final class AdRoutes {

    /** Publish form fields kept as the ad's own properties; the others become its attributes. */
    private static final Set<String> OWN_FIELDS = Set.of("title", "description", "category", "price", "provinceId",
        "localityId", "zone", "geolocation", "location", "images", "is_edit", "terms", "email", "nombre", "phone");

    private final Store store;
    private final Ads ads;

    AdRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", "v1/users/{userId}/classifieds/count", this::count);
        s.route("GET", "v1/users/{userId}/classifieds", c -> myAds(c, false));
        s.route("GET", "v2/users/{userId}/classifieds", c -> myAds(c, true));
        s.route("POST", "MONOLITH", "api/v1/users/{userId}/classifieds", this::legacyMyAds);
        s.route("PUT", "api/v1/classifieds/{adId}/status/PAUSED", c -> setStatus(c, "PAUSED"));
        s.route("PUT", "api/v1/classifieds/{adId}/status/ACTIVE", c -> setStatus(c, "ACTIVE"));
        s.route("DELETE", "api/v1/classifieds/{adId}", this::delete);
        s.route("POST", "api/v1/ads/{adId}/reserve", c -> reserve(c, true));
        s.route("POST", "api/v1/ads/{adId}/release", c -> reserve(c, false));
        s.route("GET", "v1/ads", this::reserveStatuses);
        s.route("POST", "api/v1/classifieds", this::publish);
        s.route("GET", "api/v1/classifieds/{adId}", c -> fields(own(c, c.path("adId"))));
        s.route("PUT", "api/v1/classifieds/{adId}", this::edit);
        s.route("GET", "api/v1/pta-form/{categoryId}", c -> ptaForm(c.path("categoryId")));
        s.route("GET", "api/v4/pta-form/{categoryId}", c -> ptaForm(c.path("categoryId")));
        s.route("GET", "v2/form/pta/{categoryId}", c -> ptaForm(c.path("categoryId")));
    }

    /** The ad, which must belong to the logged user. */
    private JsonObject own(Call c, String adId) {
        JsonObject user = c.requireUser();
        JsonObject ad = store.requireAd(adId);
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Call.HttpError(403, "classified.forbidden", "not your ad");
        return ad;
    }

    private List<JsonObject> adsOf(String userId, String status) {
        return store.ads.stream().filter(a -> userId.equals(str(a, "userId")) && status.equals(str(a, "status")))
            .sorted((a, b) -> str(b, "publishedAt").compareTo(str(a, "publishedAt"))).collect(Collectors.toList());
    }

    private JsonObject count(Call c) {
        String userId = str(c.requireUser(c.path("userId")), "id");
        JsonObject counts = new JsonObject();
        counts.addProperty("soldOnSite", adsOf(userId, "SOLD_ON_SITE").size());
        counts.addProperty("paused", adsOf(userId, "PAUSED").size());
        counts.addProperty("active", adsOf(userId, "ACTIVE").size());
        JsonObject o = new JsonObject();
        o.add("classifiedsCount", counts);
        return o;
    }

    /** The user's ads with the given statuses (active without one), filtered by keyword; page counts from 1. */
    private JsonObject myAds(Call c, boolean withPagination) {
        String userId = str(c.requireUser(c.path("userId")), "id");
        List<String> statuses = c.params("status").isEmpty() ? List.of("ACTIVE") : c.params("status");
        String keyword = c.param("keyword") == null ? "" : normalize(c.param("keyword"));
        List<JsonObject> found = new ArrayList<>();
        statuses.forEach(status -> found.addAll(adsOf(userId, status)));
        found.removeIf(a -> !normalize(str(a, "title") + " " + str(a, "description")).contains(keyword));
        int perPage = c.intParam("resultsPerPage", 20);
        int page = Math.max(1, c.intParam("page", 1));
        JsonArray items = new JsonArray();
        Ads.page(found, (page - 1) * perPage, perPage).forEach(a -> items.add(ads.myAdItem(a, c.origin())));
        JsonObject o = new JsonObject();
        o.add("ads", items);
        if (withPagination) {
            JsonObject pagination = new JsonObject();
            pagination.addProperty("nextToken", page * perPage < found.size() ? String.valueOf(page + 1) : null);
            pagination.addProperty("page", page);
            pagination.addProperty("resultsPerPage", perPage);
            pagination.add("totalHits", Ads.totalHits(found.size()));
            o.add("pagination", pagination);
        }
        return o;
    }

    /** The user's active ads as the legacy my-ads list (UserClassifiedsResponse) reads them; form fields p, r, keyword. */
    private JsonObject legacyMyAds(Call c) {
        String userId = str(c.requireUser(c.path("userId")), "id");
        String keyword = c.param("keyword") == null ? "" : normalize(c.param("keyword"));
        List<JsonObject> found = adsOf(userId, "ACTIVE");
        found.removeIf(a -> !normalize(str(a, "title") + " " + str(a, "description")).contains(keyword));
        int perPage = c.intParam("r", 20);
        int page = Math.max(1, c.intParam("p", 1));
        JsonArray items = new JsonArray();
        Ads.page(found, (page - 1) * perPage, perPage).forEach(a -> items.add(ads.legacyItem(a, c.origin())));
        JsonObject data = new JsonObject();
        data.addProperty("totalAnuncios", String.valueOf(found.size()));
        data.addProperty("timestamp", Store.now());
        data.add("anuncios", items);
        JsonObject published = new JsonObject();
        published.addProperty("status", "ok");
        published.add("data", data);
        published.add("error", null);
        JsonObject pending = new JsonObject();
        pending.add("ads", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("pending", pending);
        o.add("published", published);
        return o;
    }

    private Object setStatus(Call c, String status) {
        JsonObject ad = own(c, c.path("adId"));
        String from = str(ad, "status");
        if (!Set.of("ACTIVE", "PAUSED").contains(from)) {
            throw new Call.HttpError(409, "classified.invalid.status", "ad is " + from);
        }
        ad.addProperty("status", status);
        ad.addProperty("updatedAt", Store.now());
        return null;
    }

    /** Sold on the site keeps the ad among the sold ones; any other reason removes it. */
    private Object delete(Call c) {
        JsonObject ad = own(c, c.path("adId"));
        if ("SOLD_ON_SITE".equals(c.param("reason"))) {
            ad.addProperty("status", "SOLD_ON_SITE");
            ad.addProperty("updatedAt", Store.now());
        } else {
            store.ads.remove(ad);
            store.favourites.values().forEach(ids -> ids.remove(str(ad, "id")));
        }
        return null;
    }

    private Object reserve(Call c, boolean reserved) {
        JsonObject ad = own(c, c.path("adId"));
        if (ad.get("reserved").getAsBoolean() == reserved) {
            throw new Call.HttpError(409, "classified.reserve.unchanged", reserved ? "already reserved" : "not reserved");
        }
        ad.addProperty("reserved", reserved);
        return null;
    }

    /** My ads' extra info (ids comma-separated): whether each of the user's ads is reserved or can be (RELEASED). */
    private JsonArray reserveStatuses(Call c) {
        JsonArray statuses = new JsonArray();
        for (String id : String.valueOf(c.param("ids")).split(",")) {
            JsonObject ad = store.ad(id.trim());
            if (ad == null || !str(c.requireUser(), "id").equals(str(ad, "userId"))) continue;
            JsonObject status = new JsonObject();
            status.addProperty("adId", str(ad, "id"));
            status.addProperty("reserveStatus", ad.get("reserved").getAsBoolean() ? "RESERVED" : "RELEASED");
            statuses.add(status);
        }
        return statuses;
    }

    // ---- publish ----

    /** Field values of the publish form, either flat or under "fields". */
    private static JsonObject values(Call c) {
        JsonObject body = c.json();
        return body.has("fields") && body.get("fields").isJsonObject() ? body.getAsJsonObject("fields") : body;
    }

    private Object publish(Call c) {
        JsonObject user = c.requireUser();
        JsonObject ad = new JsonObject();
        ad.addProperty("id", store.nextId());
        ad.addProperty("userId", str(user, "id"));
        ad.addProperty("status", "ACTIVE");
        ad.addProperty("highlighted", false);
        ad.addProperty("reserved", false);
        ad.addProperty("publishedAt", Store.now());
        ad.add("attributes", new JsonObject());
        apply(ad, values(c), true);
        store.ads.add(ad);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        o.addProperty("status", "ACTIVE");
        o.addProperty("url", ads.webUrl(ad, c.origin()));
        return o;
    }

    private Object edit(Call c) {
        JsonObject ad = own(c, c.path("adId"));
        JsonObject copy = ad.deepCopy();
        apply(copy, values(c), false);
        copy.entrySet().forEach(e -> ad.add(e.getKey(), e.getValue()));
        return fields(ad);
    }

    /** Checks and copies the form values onto the ad; on a new ad every required field must be there. */
    private void apply(JsonObject ad, JsonObject v, boolean isNew) {
        List<Map<String, String>> errors = new ArrayList<>();
        String title = text(v, "title"), description = text(v, "description"), category = text(v, "category");
        String price = text(v, "price"), locality = text(v, "localityId"), province = text(v, "provinceId");
        if (title != null && title.length() < 3 || title == null && isNew) errors.add(error("title", "title must have 3 or more characters"));
        if (description == null && isNew) errors.add(error("description", "description is required"));
        if (category != null && store.category(category) == null || category == null && isNew) errors.add(error("category", "unknown category"));
        if (price != null && Ads.decimal(price) == null || price == null && isNew) errors.add(error("price", "price must be a number"));
        JsonObject city = store.location(locality);
        if (locality != null && (city == null || !"locality".equals(str(city, "type")))) errors.add(error("localityId", "unknown locality"));
        if (locality == null && province == null && isNew) errors.add(error("localityId", "a location is required"));
        if (!errors.isEmpty()) throw new Call.HttpError(400, errors);
        if (title != null) ad.addProperty("title", title);
        if (description != null) ad.addProperty("description", description);
        if (category != null) ad.addProperty("categoryId", category);
        if (price != null) ad.addProperty("price", Math.round(Ads.decimal(price)));
        JsonObject place = city != null ? city : store.location(province);
        if (place != null) {
            ad.addProperty("cityId", city == null ? null : str(city, "id"));
            ad.addProperty("provinceId", city == null ? str(place, "id") : str(city, "parentId"));
            ad.addProperty("lat", place.get("lat").getAsDouble());
            ad.addProperty("lon", place.get("lon").getAsDouble());
        }
        if (v.has("zone")) ad.addProperty("zoneId", text(v, "zone"));
        if (v.has("images") && v.get("images").isJsonArray()) ad.addProperty("photos", v.getAsJsonArray("images").size());
        else if (isNew) ad.addProperty("photos", 0);
        if (v.has("packageWeight")) ad.addProperty("shippable", text(v, "packageWeight") != null);
        else if (isNew) ad.addProperty("shippable", false);
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            String value = text(v, e.getKey());
            if (!OWN_FIELDS.contains(e.getKey()) && value != null) ad.getAsJsonObject("attributes").addProperty(e.getKey(), value);
        }
        ad.addProperty("updatedAt", Store.now());
    }

    private static String text(JsonObject v, String key) {
        JsonElement e = v.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isBlank() ? null : s.trim();
    }

    private static Map<String, String> error(String field, String message) {
        return Map.of("code", "classified.invalid." + field, "message", message, "field", field);
    }

    /** The ad as publish form values, for editing. */
    private JsonObject fields(JsonObject ad) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        o.addProperty("title", str(ad, "title"));
        o.addProperty("description", str(ad, "description"));
        o.addProperty("category", str(ad, "categoryId"));
        o.addProperty("price", String.valueOf(ad.get("price").getAsLong()));
        o.addProperty("provinceId", str(ad, "provinceId"));
        o.addProperty("localityId", str(ad, "cityId"));
        o.addProperty("status", str(ad, "status"));
        ad.getAsJsonObject("attributes").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The seed's publish form with the category set; an unknown category is refused. */
    private JsonObject ptaForm(String categoryId) {
        if (store.category(categoryId) == null) throw new Call.HttpError(404, "category.not.found", "no category " + categoryId);
        JsonObject resource = store.seed.getAsJsonObject("forms").getAsJsonObject("pta").deepCopy();
        resource.addProperty("id", "pta_" + categoryId);
        for (JsonElement f : resource.getAsJsonObject("form").getAsJsonArray("fields")) {
            if ("category".equals(str(f.getAsJsonObject(), "id"))) f.getAsJsonObject().addProperty("value", categoryId);
        }
        return resource;
    }
}
