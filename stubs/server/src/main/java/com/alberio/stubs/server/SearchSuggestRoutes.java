/*
 * The suggested-categories endpoint of the local stand-in server (see LocalServer), under the
 * MS_SEARCH backend: for a typed keyword it answers the categories of the seed whose name holds
 * the keyword, each with its path from the root as search filters (cat, subcategory1, ...).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

import static com.alberio.stubs.server.Ads.normalize;
import static com.alberio.stubs.server.Ads.str;

final class SearchSuggestRoutes {

    private static final int MAX_SUGGESTIONS = 5;

    private final Store store;

    SearchSuggestRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "v1/search/suggested-categories", this::suggestedCategories);
    }

    private JsonObject suggestedCategories(Call c) {
        String keyword = c.param("keyword") == null ? "" : c.param("keyword").trim();
        String term = normalize(keyword);
        JsonArray suggestions = new JsonArray();
        for (JsonObject category : store.allCategories()) {
            if (term.isEmpty() || suggestions.size() == MAX_SUGGESTIONS) break;
            if (!normalize(str(category, "name")).contains(term)) continue;
            List<JsonObject> path = store.categoryPath(str(category, "id"));
            JsonArray categories = new JsonArray();
            JsonObject filters = new JsonObject();
            for (int level = 0; level < path.size(); level++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(path.get(level), "id"));
                item.addProperty("name", str(path.get(level), "name"));
                categories.add(item);
                filters.add(level == 0 ? "cat" : "subcategory" + level, item);
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("keyword", keyword);
            suggestion.add("categories", categories);
            suggestion.add("filters", filters);
            suggestions.add(suggestion);
        }
        JsonObject response = new JsonObject();
        response.add("suggestedCategories", suggestions);
        return response;
    }
}
