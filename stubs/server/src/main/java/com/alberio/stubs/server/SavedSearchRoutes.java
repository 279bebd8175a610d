/*
 * Saved-search alert counters of the local stand-in server (see LocalServer), the MS_SEARCH
 * "matchcounters" that the app polls for its bottom-bar badge: each saved search of the user with
 * alerts on counts the active ads of its category (and province, when it names one) published since
 * the counter was last reset, or since the search was created. Resetting a counter moves that date
 * to now.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

import static com.alberio.stubs.server.Ads.str;

final class SavedSearchRoutes {

    private final Store store;

    SavedSearchRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "users/{userId}/matchcounters", this::counters);
        s.route("POST", "users/{userId}/matchcounters/{alertId}", this::reset);
    }

    private JsonArray savedSearches() {
        return store.seed.getAsJsonArray("savedSearches");
    }

    private static String since(JsonObject search) {
        return search.has("countingSince") ? str(search, "countingSince") : str(search, "createdAt");
    }

    private JsonArray counters(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        JsonArray result = new JsonArray();
        for (JsonElement e : savedSearches()) {
            JsonObject search = e.getAsJsonObject();
            if (!userId.equals(str(search, "userId")) || !search.get("alerts").getAsBoolean()) continue;
            JsonObject filters = search.getAsJsonObject("filters");
            Instant since = Instant.parse(since(search));
            long count = store.ads.stream()
                .filter(ad -> "ACTIVE".equals(str(ad, "status")))
                .filter(ad -> str(filters, "category") == null || str(filters, "category").equals(str(ad, "categoryId")))
                .filter(ad -> str(filters, "prov") == null || str(filters, "prov").equals(str(ad, "provinceId")))
                .filter(ad -> Instant.parse(str(ad, "publishedAt")).isAfter(since))
                .count();
            JsonObject counter = new JsonObject();
            counter.addProperty("id", str(search, "id"));
            counter.addProperty("counter", count);
            counter.addProperty("countingSince", since(search));
            result.add(counter);
        }
        return result;
    }

    private Object reset(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        for (JsonElement e : savedSearches()) {
            JsonObject search = e.getAsJsonObject();
            if (userId.equals(str(search, "userId")) && c.path("alertId").equals(str(search, "id"))) {
                search.addProperty("countingSince", Store.now());
                return null;
            }
        }
        throw new Call.HttpError(404, "savedsearch.not.found", "no saved search " + c.path("alertId"));
    }
}
