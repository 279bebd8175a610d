/*
 * The ad slots of a page on the local stand-in server (see LocalServer), as the Saitama ads gateway
 * answers them (the app asks from the host root): the page is an ad's detail when the segmentation
 * is an ad's data layer (it has the ad's publish_date, see AdDetailRoutes), else a listing. Each
 * slot of the page gets a Google Ad Manager banner (configuration) or a Jalsalin Fuse product whose
 * fuseId is the slot's zone code in src/main/assets/fuseConfig.json (advertised page), targeted with
 * the segmentation it was asked with. A listing's segmentation is the advertising part of its search
 * tracking (MS_SEARCH, from the host root): the searched words, category path and province.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class SaitamaRoutes {

    private final Store store;

    SaitamaRoutes(Store store) {
        this.store = store;
    }

    private static final List<String> DETAIL_SLOTS = List.of("ad-inline-1", "ad-footer");
    private static final List<String> LISTING_SLOTS =
        List.of("ad-card-1", "ad-card-2", "ad-card-3", "ad-card-4", "ad-card-5", "ad-card-6", "ad-card-7", "ad-card-8");

    void register(LocalServer s) {
        s.route("POST", "saitama/v1/display/configuration", this::configuration);
        s.route("POST", "saitama/v1/display/advertised-page", this::advertisedPage);
        s.route("GET", "v1/search-tracking", this::searchTracking);
    }

    private JsonObject searchTracking(Call c) {
        JsonObject layer = new JsonObject();
        layer.addProperty("page_type", "listing");
        layer.addProperty("site", "alberio");
        if (c.param("palabras") != null) layer.addProperty("search_terms", c.param("palabras"));
        List<JsonObject> categories = store.categoryPath(c.param("cat"));
        for (int i = 0; i < categories.size(); i++) {
            layer.addProperty(i == 0 ? "category_id" : "subcategory" + i + "_id", categories.get(i).get("id").getAsInt());
        }
        JsonObject province = store.location(c.param("province"));
        if (province != null) {
            layer.addProperty("region_level1", province.get("name").getAsString());
            layer.addProperty("region_level1_id", province.get("id").getAsInt());
        }
        JsonObject o = new JsonObject();
        o.add("advertising", layer);
        o.add("tracking", layer.deepCopy());
        return o;
    }

    private JsonObject configuration(Call c) {
        JsonObject request = c.json();
        JsonObject page = page(request);
        page.addProperty("environment", request.get("environment").getAsString());
        page.addProperty("clientVersion", request.has("clientVersion") ? request.get("clientVersion").getAsInt() : 5);
        JsonObject targeting = new JsonObject();
        JsonArray positions = new JsonArray();
        for (String slot : slots(page)) {
            JsonObject size = new JsonObject();
            size.addProperty("@type", "dimensional");
            size.addProperty("width", 300);
            size.addProperty("height", 250);
            JsonArray sizes = new JsonArray();
            sizes.add(size);
            JsonObject product = new JsonObject();
            product.addProperty("@type", "googleAdManagerBanner-v1");
            product.addProperty("adUnit", "/" + page.get("site").getAsString() + "/" + page.get("pageType").getAsString() + "/" + slot);
            product.add("sizes", sizes);
            positions.add(position(slot, product));
        }
        for (Map.Entry<String, JsonElement> e : segmentation(request).entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("@type", e.getValue().isJsonArray() ? "list" : "string");
            value.add("value", e.getValue());
            targeting.add(e.getKey(), value);
        }
        JsonObject provider = new JsonObject();
        provider.addProperty("@type", "googleAdManager-v1");
        provider.add("targeting", targeting);
        JsonArray providers = new JsonArray();
        providers.add(provider);
        page.add("positions", positions);
        page.add("providers", providers);
        return page;
    }

    private JsonObject advertisedPage(Call c) {
        JsonObject request = c.json();
        JsonObject page = page(request);
        JsonArray ads = new JsonArray();
        for (String slot : slots(page)) {
            JsonObject product = new JsonObject();
            product.addProperty("type", "jalsalin-app-v1.fuse-v1");
            product.addProperty("fuseId", slot);
            product.addProperty("gamCode", page.get("pageType").getAsString() + "-" + slot);
            ads.add(position(slot, product));
        }
        JsonObject pageTargets = new JsonObject();
        for (Map.Entry<String, JsonElement> e : segmentation(request).entrySet()) {
            JsonArray values = new JsonArray();
            if (e.getValue().isJsonArray()) values.addAll(e.getValue().getAsJsonArray()); else values.add(e.getValue());
            pageTargets.add(e.getKey(), values);
        }
        JsonObject provider = new JsonObject();
        provider.addProperty("type", "jalsalin-app-v1");
        provider.add("pageTargets", pageTargets);
        JsonArray providers = new JsonArray();
        providers.add(provider);
        page.add("saitamaAds", ads);
        page.add("providers", providers);
        return page;
    }

    private static JsonObject segmentation(JsonObject request) {
        return request.has("segmentation") ? request.getAsJsonObject("segmentation") : new JsonObject();
    }

    /** The page's fields: an ad's detail when asked with an ad's data layer, else a listing. */
    private static JsonObject page(JsonObject request) {
        JsonObject segmentation = segmentation(request);
        String pageType = segmentation.has("publish_date") ? "detail" : "listing";
        String site = request.get("site").getAsString();
        String section = segmentation.has("category") ? segmentation.get("category").getAsString() : "all";
        JsonObject page = new JsonObject();
        page.addProperty("id", site + "-" + pageType + "-" + section);
        page.addProperty("site", site);
        page.addProperty("device", request.has("device") ? request.get("device").getAsString() : "apa");
        page.addProperty("vertical", "generalist");
        page.addProperty("pageType", pageType);
        page.addProperty("section", section);
        page.addProperty("layout", pageType);
        return page;
    }

    private static List<String> slots(JsonObject page) {
        return "detail".equals(page.get("pageType").getAsString()) ? DETAIL_SLOTS : LISTING_SLOTS;
    }

    private static JsonObject position(String id, JsonObject product) {
        JsonObject position = new JsonObject();
        position.addProperty("id", id);
        position.add("product", product);
        return position;
    }
}
