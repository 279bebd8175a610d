/*
 * Ad insertion endpoints of the ads backend that the app's publish flow calls (NewPublishService,
 * DraftService), for the local stand-in server (see LocalServer): a draft gives the new ad its id,
 * photos are uploaded under that id, and the ad is published or edited from the form's request
 * (NewAdRequest: title, description, category, price, location, media, job attributes, which the CV screen also sends alone). Every answer reads or
 * changes the store's ads.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.alberio.stubs.server.Ads.str;

final class AdInsertionRoutes {

    private final Store store;

    AdInsertionRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("POST", "MS_ADS", "v1/classifieds/drafts", this::draft);
        s.route("POST", "MS_ADS", "v1/classifieds", this::publish);
        s.route("GET", "MS_ADS", "v1/classifieds/{adId}/edit", c -> values(own(c)));
        s.route("PUT", "MS_ADS", "v1/classifieds/{adId}", this::edit);
        s.route("POST", "MS_ADS", "v1/classifieds/{adId}/media", this::media);
        s.route("GET", "v1/users/{userId}/pta-verifications/category/{categoryId}", this::phoneRequired);
    }

    /** A draft ad of the user in the category; its id becomes the published ad's id. */
    private Object draft(Call c) {
        JsonObject user = c.requireUser();
        JsonObject body = c.json();
        String categoryId = str(body, "categoryId");
        if (categoryId == null || store.category(categoryId) == null) throw new Call.HttpError(400, "category.not.found", "unknown category " + categoryId);
        JsonObject ad = new JsonObject();
        ad.addProperty("id", store.nextId());
        ad.addProperty("userId", str(user, "id"));
        ad.addProperty("categoryId", categoryId);
        ad.addProperty("status", "DRAFT");
        ad.addProperty("highlighted", false);
        ad.addProperty("reserved", false);
        ad.addProperty("photos", 0);
        ad.add("media", new JsonArray());
        ad.add("attributes", new JsonObject());
        store.ads.add(ad);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        return o;
    }

    /** Publishes the draft the request names; a new ad needs a title, a description and a location. */
    private Object publish(Call c) {
        JsonObject request = c.json();
        JsonObject ad = own(c, str(request, "id"));
        if (!"DRAFT".equals(str(ad, "status"))) throw new Call.HttpError(409, "classified.already.published", "ad " + str(ad, "id") + " is published");
        apply(ad, request, true);
        ad.addProperty("status", "ACTIVE");
        ad.addProperty("publishedAt", Store.now());
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        return o;
    }

    private Object edit(Call c) {
        JsonObject ad = own(c);
        JsonObject copy = ad.deepCopy();
        apply(copy, c.json(), false);
        copy.entrySet().forEach(e -> ad.add(e.getKey(), e.getValue()));
        return null;
    }

    /** Whether publishing in the category needs the user to verify a phone: only a user without one must. */
    private JsonObject phoneRequired(Call c) {
        JsonObject user = c.requireUser(c.path("userId"));
        if (store.category(c.path("categoryId")) == null) throw new Call.HttpError(404, "category.not.found", "no category " + c.path("categoryId"));
        JsonObject o = new JsonObject();
        o.addProperty("phoneRequired", user.has("phone") ? "NONE" : "MANDATORY");
        return o;
    }

    /** Keeps one uploaded photo of the ad under a new media id. */
    private Object media(Call c) {
        JsonObject ad = own(c);
        String mediaId = "media-" + store.nextId();
        ad.getAsJsonArray("media").add(mediaId);
        JsonObject o = new JsonObject();
        o.addProperty("mediaId", mediaId);
        return o;
    }

    private JsonObject own(Call c) {
        return own(c, c.path("adId"));
    }

    private JsonObject own(Call c, String adId) {
        JsonObject user = c.requireUser();
        JsonObject ad = store.requireAd(adId);
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Call.HttpError(403, "classified.forbidden", "not your ad");
        if (!ad.has("media")) ad.add("media", new JsonArray());
        return ad;
    }

    /** Copies the request's values onto the ad; the photos are the uploaded media the request lists. */
    private void apply(JsonObject ad, JsonObject r, boolean isNew) {
        List<Map<String, String>> errors = new ArrayList<>();
        String title = str(r, "title"), description = str(r, "description");
        if (title != null && title.length() < 3 || title == null && isNew) errors.add(Map.of("field", "title", "message", "title must have 3 or more characters"));
        if (description == null && isNew) errors.add(Map.of("field", "description", "message", "description is required"));
        JsonObject location = r.has("location") && r.get("location").isJsonObject() ? r.getAsJsonObject("location") : null;
        String localityId = location == null ? null : id(location, "locality");
        String provinceId = location == null ? null : id(location, "province");
        JsonObject city = store.location(localityId);
        if (localityId != null && city == null) errors.add(Map.of("field", "location", "message", "unknown locality"));
        if (localityId == null && provinceId == null && isNew) errors.add(Map.of("field", "location", "message", "a location is required"));
        if (!errors.isEmpty()) throw new Call.HttpError(400, errors);
        if (title != null) ad.addProperty("title", title);
        if (description != null) ad.addProperty("description", description);
        if (r.has("category") && !r.get("category").isJsonNull()) ad.addProperty("categoryId", str(r, "category"));
        if (r.has("price") && !r.get("price").isJsonNull()) ad.addProperty("price", r.get("price").getAsLong());
        else if (isNew) ad.addProperty("price", 0);
        for (String key : new String[] {"transactionType", "sellerType", "itemCondition"}) {
            if (str(r, key) != null) ad.getAsJsonObject("attributes").addProperty(key, str(r, key));
        }
        JsonObject place = city != null ? city : store.location(provinceId);
        if (place != null) {
            ad.addProperty("cityId", city == null ? null : str(city, "id"));
            ad.addProperty("provinceId", city == null ? str(place, "id") : str(city, "parentId"));
            ad.addProperty("lat", place.get("lat").getAsDouble());
            ad.addProperty("lon", place.get("lon").getAsDouble());
        }
        JsonObject geo = location != null && location.has("geoLocation") && location.get("geoLocation").isJsonObject() ? location.getAsJsonObject("geoLocation") : null;
        if (geo != null) {
            ad.addProperty("lat", geo.get("latitude").getAsDouble());
            ad.addProperty("lon", geo.get("longitude").getAsDouble());
        }
        JsonObject media = r.has("media") && r.get("media").isJsonObject() ? r.getAsJsonObject("media") : null;
        if (media != null && media.has("images")) {
            JsonArray kept = new JsonArray();
            for (JsonElement image : media.getAsJsonArray("images")) {
                String mediaId = str(image.getAsJsonObject(), "id");
                if (ad.getAsJsonArray("media").contains(new com.google.gson.JsonPrimitive(mediaId))) kept.add(mediaId);
            }
            ad.add("photoIds", kept);
            ad.addProperty("photos", kept.size());
        }
        if (r.has("jobAttributes") && r.get("jobAttributes").isJsonObject()) ad.add("jobAttributes", r.get("jobAttributes"));
        JsonObject shipping = r.has("shipping") && r.get("shipping").isJsonObject() ? r.getAsJsonObject("shipping") : null;
        ad.addProperty("shippable", shipping != null);
    }

    /** The id of location.<key> ({id, name}), or null. */
    private static String id(JsonObject location, String key) {
        if (!location.has(key) || !location.get(key).isJsonObject()) return null;
        return str(location.getAsJsonObject(key), "id");
    }

    /** The ad's values under the publish form's field ids, as the edit form reads them. */
    private String name(String locationId) {
        JsonObject place = store.location(locationId);
        return place == null ? null : str(place, "name");
    }

    private JsonObject values(JsonObject ad) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(ad, "title"));
        o.addProperty("description", str(ad, "description"));
        o.addProperty("price", str(ad, "price"));
        ad.getAsJsonObject("attributes").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject location = new JsonObject();
        JsonObject province = new JsonObject();
        province.addProperty("id", str(ad, "provinceId"));
        province.addProperty("name", name(str(ad, "provinceId")));
        location.add("province", province);
        JsonObject locality = new JsonObject();
        locality.addProperty("id", str(ad, "cityId"));
        locality.addProperty("name", name(str(ad, "cityId")));
        location.add("locality", locality);
        if (ad.has("lat")) {
            JsonObject geo = new JsonObject();
            geo.addProperty("latitude", ad.get("lat").getAsDouble());
            geo.addProperty("longitude", ad.get("lon").getAsDouble());
            location.add("geoLocation", geo);
        }
        o.add("location", location);
        // a jobs ad's CV (job attributes) under the form's backgrounds, educations and languages fields
        if (ad.has("jobAttributes")) ad.getAsJsonObject("jobAttributes").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonArray images = new JsonArray();
        JsonArray ids = ad.has("photoIds") ? ad.getAsJsonArray("photoIds") : new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", ids.get(i).getAsString());
            image.addProperty("sorting", i + 1);
            images.add(image);
        }
        JsonObject media = new JsonObject();
        media.add("images", images);
        o.add("images", media);
        return o;
    }
}
