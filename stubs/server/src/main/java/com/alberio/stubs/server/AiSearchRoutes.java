/*
 * The AI search endpoint of the local stand-in server (see LocalServer), under MS_AI_SEARCH: it
 * reads a free-text query and answers the search filters found in it, from the seed's categories
 * and locations: the deepest category named in the text (plurals in -s match their singular), the
 * province (with its region) or region named in it, a price cap ("hasta 500", "menos de 500") or
 * range ("entre 100 y 500"), shipping when "envío" is asked for, and the words left as keywords.
 * A text that names no category is answered 422, as the app expects for a query it cannot place.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.alberio.stubs.server.Ads.normalize;
import static com.alberio.stubs.server.Ads.str;

final class AiSearchRoutes {

    private static final Pattern PRICE_CAP = Pattern.compile("\\b(?:hasta|menos de) (\\d+)\\b");
    private static final Pattern PRICE_RANGE = Pattern.compile("\\bentre (\\d+) y (\\d+)\\b");
    private static final Set<String> STOP_WORDS = Set.of("en", "de", "del", "por", "a", "y", "con", "el", "la", "los", "las", "un", "una", "envio");

    private final Store store;

    AiSearchRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("POST", "v3/search/ai", this::search);
    }

    private JsonObject search(Call c) {
        String text = normalize(str(c.json(), "text") == null ? "" : str(c.json(), "text")).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        JsonObject filters = new JsonObject();
        JsonObject price = null;
        Matcher range = PRICE_RANGE.matcher(text), cap = PRICE_CAP.matcher(text);
        if (range.find()) {
            price = price(Integer.parseInt(range.group(1)), Integer.parseInt(range.group(2)));
            text = text.replace(range.group(), " ");
        } else if (cap.find()) {
            price = price(0, Integer.parseInt(cap.group(1)));
            text = text.replace(cap.group(), " ");
        }
        List<String> words = new ArrayList<>(Arrays.asList((" " + text + " ").trim().split(" +")));

        JsonObject category = null;
        String categoryWord = null;
        for (JsonObject candidate : store.allCategories()) {
            List<String> terms = new ArrayList<>(List.of(normalize(str(candidate, "name")), str(candidate, "slug")));
            if (candidate.has("synonyms")) candidate.getAsJsonArray("synonyms").forEach(e -> terms.add(normalize(e.getAsString())));
            for (String word : words) {
                if (terms.stream().noneMatch(t -> stem(t).equals(stem(word)))) continue;
                if (category == null || store.categoryPath(str(candidate, "id")).size() > store.categoryPath(str(category, "id")).size()) {
                    category = candidate;
                    categoryWord = word;
                }
            }
        }
        if (category == null) throw new Call.HttpError(422, "ai-search.category.not.found", "no category in \"" + text + "\"");
        words.remove(categoryWord);

        JsonObject province = null, region = null;
        for (String type : List.of("province", "region")) {
            for (JsonObject l : store.locations) {
                String name = normalize(str(l, "name"));
                if (province != null || region != null || !type.equals(str(l, "type")) || !(" " + String.join(" ", words) + " ").contains(" " + name + " ")) continue;
                words.removeAll(List.of(name.split(" ")));
                if ("province".equals(type)) province = l;
                region = "province".equals(type) ? store.location(str(l, "parentId")) : l;
            }
        }

        JsonObject keywords = new JsonObject();
        keywords.addProperty("value", String.join(" ", words.stream().filter(w -> !STOP_WORDS.contains(w)).toList()));
        filters.add("keywords", keywords);
        filters.add("price", price == null ? JsonNull.INSTANCE : price);
        filters.add("sellerType", JsonNull.INSTANCE);
        JsonObject cat = new JsonObject();
        cat.addProperty("id", str(category, "id"));
        cat.addProperty("name", str(category, "name"));
        JsonArray path = new JsonArray();
        store.categoryPath(str(category, "id")).forEach(p -> path.add(str(p, "id")));
        cat.add("categoryPath", path);
        filters.add("category", cat);
        filters.addProperty("isShippable", words.contains("envio"));
        filters.add("itemCondition", JsonNull.INSTANCE);
        if (region == null) {
            filters.add("location", JsonNull.INSTANCE);
        } else {
            JsonObject location = new JsonObject();
            location.add("region", idName(region));
            location.add("province", province == null ? JsonNull.INSTANCE : idName(province));
            filters.add("location", location);
        }
        filters.add("strategy", JsonNull.INSTANCE);
        JsonObject search = new JsonObject(), response = new JsonObject();
        search.add("filters", filters);
        response.add("search", search);
        return response;
    }

    private static String stem(String word) {
        return word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
    }

    private static JsonObject price(int from, int to) {
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("to", to);
        return o;
    }

    private static JsonObject idName(JsonObject location) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(location, "id"));
        o.addProperty("name", str(location, "name"));
        return o;
    }
}
