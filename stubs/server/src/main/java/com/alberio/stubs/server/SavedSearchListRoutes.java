/*
 * A user's saved searches on the local stand-in server (see LocalServer), as the app's
 * SavedSearchesService lists, reads, saves, updates and deletes them (also under the "v1/" prefix).
 * They live in the seed's "savedSearches" records that SavedSearchRoutes counts alerts for: a record
 * keeps its category and province in "filters" and "alerts" for the counters, and the app's own
 * filters object and alert channels once the app has sent them. A seed record without them answers
 * with filters built from its category (type from the category's root: motor, real estate, jobs or
 * misc) and province, and with both channels when its alerts are on.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.alberio.stubs.server.Ads.str;

final class SavedSearchListRoutes {

    private final Store store;

    SavedSearchListRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        for (String prefix : List.of("", "v1/")) {
            s.route("GET", prefix + "users/{userId}/savedsearches", this::list);
            s.route("GET", prefix + "users/{userId}/savedsearches/{id}", c -> toDto(find(c)));
            s.route("POST", prefix + "users/{userId}/savedsearches", this::save);
            s.route("PUT", prefix + "users/{userId}/savedsearches/{id}", this::update);
        }
        s.route("DELETE", "users/{userId}/savedsearches/{id}", this::delete);
        s.route("DELETE", "users/{userId}/savedsearches", this::deleteAll);
    }

    private JsonArray records() {
        return store.seed.getAsJsonArray("savedSearches");
    }

    private JsonArray list(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        JsonArray result = new JsonArray();
        for (JsonElement e : records()) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) result.add(toDto(e.getAsJsonObject()));
        }
        return result;
    }

    private JsonObject find(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        for (JsonElement e : records()) {
            JsonObject record = e.getAsJsonObject();
            if (userId.equals(str(record, "userId")) && c.path("id").equals(str(record, "id"))) return record;
        }
        throw new Call.HttpError(404, "savedsearch.not.found", "no saved search " + c.path("id"));
    }

    private Object save(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        JsonObject record = new JsonObject();
        record.addProperty("id", store.nextId());
        record.addProperty("userId", userId);
        record.addProperty("createdAt", Store.now());
        write(record, c.json());
        records().add(record);
        return null;
    }

    private Object update(Call c) {
        write(find(c), c.json());
        return null;
    }

    private Object delete(Call c) {
        records().remove(find(c));
        return null;
    }

    private Object deleteAll(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        for (int i = records().size() - 1; i >= 0; i--) {
            if (userId.equals(str(records().get(i).getAsJsonObject(), "userId"))) records().remove(i);
        }
        return null;
    }

    /** Takes the app's saved search body into the record, with the category and province the counters read. */
    private static void write(JsonObject record, JsonObject dto) {
        if (!dto.has("name") || !dto.has("filters") || !dto.get("filters").isJsonObject()) {
            throw new Call.HttpError(400, "savedsearch.invalid", "name and filters are required");
        }
        JsonObject appFilters = dto.getAsJsonObject("filters");
        JsonArray channels = dto.has("alertChannels") && dto.get("alertChannels").isJsonArray()
            ? dto.getAsJsonArray("alertChannels") : new JsonArray();
        record.addProperty("name", str(dto, "name"));
        record.addProperty("keyword", str(dto, "keyword"));
        record.add("appFilters", appFilters);
        record.add("alertChannels", channels);
        record.addProperty("alerts", !channels.isEmpty());
        JsonObject filters = new JsonObject();
        filters.addProperty("category", idOf(appFilters.get("category")));
        JsonObject location = appFilters.has("location") && appFilters.get("location").isJsonObject()
            ? appFilters.getAsJsonObject("location") : null;
        filters.addProperty("prov", location == null ? null : idOf(location.get("province")));
        record.add("filters", filters);
    }

    private static String idOf(JsonElement idValue) {
        return idValue == null || !idValue.isJsonObject() ? null : str(idValue.getAsJsonObject(), "id");
    }

    private JsonObject toDto(JsonObject record) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", str(record, "id"));
        dto.addProperty("name", str(record, "name"));
        dto.addProperty("status", "ACTIVE");
        dto.addProperty("keyword", str(record, "keyword"));
        if (record.has("alertChannels")) {
            dto.add("alertChannels", record.get("alertChannels"));
        } else {
            JsonArray channels = new JsonArray();
            if (record.get("alerts").getAsBoolean()) {
                channels.add("EMAIL");
                channels.add("PUSH");
            }
            dto.add("alertChannels", channels);
        }
        dto.add("filters", record.has("appFilters") ? record.get("appFilters") : seedFilters(record.getAsJsonObject("filters")));
        dto.addProperty("creationDate", str(record, "createdAt"));
        return dto;
    }

    private JsonObject seedFilters(JsonObject filters) {
        String category = str(filters, "category");
        String province = str(filters, "prov");
        JsonObject dto = new JsonObject();
        dto.addProperty("type", type(category));
        if (category != null) dto.add("category", idValue(category));
        if (province != null) {
            JsonObject location = new JsonObject();
            location.add("province", idValue(province));
            dto.add("location", location);
        }
        return dto;
    }

    private String type(String category) {
        List<JsonObject> path = store.categoryPath(category);
        String root = path.isEmpty() ? "" : str(path.get(0), "slug");
        switch (root) {
            case "motor": return "CARS";
            case "inmobiliaria": return "REAL_ESTATE";
            case "empleo": return "JOB";
            default: return "MISC";
        }
    }

    private static JsonObject idValue(String id) {
        JsonObject value = new JsonObject();
        value.addProperty("id", Long.parseLong(id));
        return value;
    }
}
