/*
 * Search-side endpoints of the local stand-in server (see LocalServer): category trees and
 * dictionaries, locations and zones, listings (new and legacy), carousels, home recommendations,
 * the search form and the search gateway's counts and aggregations.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.alberio.stubs.server.Ads.normalize;
import static com.alberio.stubs.server.Ads.str;

final class SearchRoutes {

    private static final int PAGE_SIZE = 20;
    private final Store store;
    private final Ads ads;

    SearchRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", "v1/category-trees/search", c -> tree(store.categories, true));
        s.route("GET", "v1/category-trees/pta", c -> tree(store.categories, false));
        s.route("GET", "v1/dictionaries/categories", this::categoryDictionary);
        s.route("GET", "MONOLITH", "v2/publicar/seleccionarCategoria.php", c -> legacyTree(store.categories, "0"));
        s.route("GET", "v1/dictionaries/locations", this::locationDictionary);
        s.route("GET", "v1/dictionaries/locations/localities/{id}", c -> valueText(c.path("id"), "locality"));
        s.route("GET", "v1/dictionaries/locations/zones/{id}", c -> valueText(c.path("id"), "zone"));
        s.route("GET", "v1/locations/autocomplete/typed", this::autocomplete);
        s.route("GET", "v1/localities/{id}/zones", this::zones);
        s.route("GET", "v4/classifieds", this::listing);
        s.route("GET", "v1/listing", this::listing);
        s.route("GET", "v3/classifieds", this::listing);
        s.route("GET", "v1/search-listing/named-searches/near_me", this::nearMe);
        s.route("GET", "v1/classifieds", this::shippable);
        s.route("GET", "v2/search-listing/carousel", this::carousel);
        s.route("GET", "v4/search-listing/carousel", c -> {
            JsonObject list = new JsonObject();
            JsonArray carousels = new JsonArray();
            JsonObject one = carousel(c);
            if (one != null) carousels.add(one);
            list.add("carousels", carousels);
            return list;
        });
        s.route("POST", "MONOLITH", "v2/snb/listado.php", this::legacyListing);
        s.route("GET", "v1/recommended-ads", c -> recommendations(c, null));
        s.route("GET", "v1/user-recommendations/{userId}", c -> recommendations(c, c.path("userId")));
        s.route("GET", "v2/user-recommendations/{userId}", c -> recommendations(c, c.path("userId")));
        s.route("GET", "v2/form/search", this::searchForm);
        s.route("GET", "v1/form/{id}", this::form);
        s.route("GET", "v1/search/count", c -> {
            JsonObject o = new JsonObject();
            o.add("totalHits", Ads.totalHits(ads.search(c.params()).size()));
            return o;
        });
        s.route("GET", "v1/search/aggregations", c -> aggregations(c, true));
        s.route("GET", "v1/search/aggregations/category", c -> aggregations(c, false));
        s.route("GET", "photos/{name}", this::photo);
    }

    // ---- categories ----

    private JsonArray tree(JsonArray level, boolean search) {
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            if (search) {
                o.addProperty("slug", str(c, "slug"));
                List<JsonObject> path = store.categoryPath(str(c, "id"));
                o.addProperty("childOf", path.size() > 1 ? str(path.get(path.size() - 2), "id") : null);
            }
            o.add("children", tree(c.getAsJsonArray("children"), search));
            o.add("synonyms", c.has("synonyms") ? c.get("synonyms") : new JsonArray());
            o.add("aliasOf", JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    private JsonArray legacyTree(JsonArray level, String rootId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            String root = "0".equals(rootId) ? str(c, "id") : rootId;
            o.addProperty("idcategoria", str(c, "id"));
            o.addProperty("nombre", str(c, "name"));
            o.add("children", legacyTree(c.getAsJsonArray("children"), root));
            o.addProperty("cat1", Integer.parseInt(root));
            out.add(o);
        }
        return out;
    }

    private JsonObject categoryDictionary(Call c) {
        String term = normalize(String.valueOf(c.param("searchTerm") == null ? "" : c.param("searchTerm")));
        JsonArray list = new JsonArray();
        for (JsonObject cat : store.allCategories()) {
            if (!normalize(str(cat, "name")).contains(term)) continue;
            JsonObject item = new JsonObject(), extra = new JsonObject();
            item.addProperty("value", str(cat, "id"));
            item.addProperty("text", str(cat, "name"));
            extra.addProperty("id", str(cat, "id"));
            extra.addProperty("slug", str(cat, "slug"));
            item.add("extraData", extra);
            list.add(item);
        }
        return datalist(list);
    }

    private static JsonObject datalist(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("datalist", list);
        return o;
    }

    // ---- locations ----

    private JsonObject locationDictionary(Call c) {
        String term = normalize(c.param("searchTerm") == null ? "" : c.param("searchTerm"));
        JsonArray list = new JsonArray();
        for (JsonObject l : store.locations) {
            String type = str(l, "type");
            if ("zone".equals(type) || !normalize(str(l, "name")).contains(term)) continue;
            JsonObject province = "locality".equals(type) ? store.location(str(l, "parentId")) : "province".equals(type) ? l : null;
            String regionId = "region".equals(type) ? str(l, "id") : str(province, "parentId");
            JsonObject item = new JsonObject(), extra = new JsonObject();
            item.addProperty("value", str(l, "id"));
            item.addProperty("text", str(l, "name"));
            extra.addProperty("slug", str(l, "slug"));
            extra.addProperty("locationType", type);
            extra.addProperty("regionId", regionId);
            extra.addProperty("provinceId", province == null ? null : str(province, "id"));
            extra.addProperty("cityId", "locality".equals(type) ? str(l, "id") : null);
            item.add("extraData", extra);
            list.add(item);
        }
        return datalist(list);
    }

    private JsonObject valueText(String id, String type) {
        JsonObject l = store.location(id);
        if (l == null || !type.equals(str(l, "type"))) throw new Call.HttpError(404, "location.not.found", "no " + type + " " + id);
        JsonObject o = new JsonObject();
        o.addProperty("value", str(l, "id"));
        o.addProperty("text", str(l, "name"));
        return o;
    }

    private JsonObject autocomplete(Call c) {
        String term = normalize(c.param("query") == null ? "" : c.param("query"));
        JsonArray list = new JsonArray();
        for (JsonObject l : store.locations) {
            if (!"locality".equals(str(l, "type")) || term.isEmpty() || !normalize(str(l, "name")).contains(term)) continue;
            JsonObject province = store.location(str(l, "parentId"));
            JsonObject item = new JsonObject();
            item.addProperty("formattedAddress", str(l, "name") + ", " + str(province, "name"));
            item.addProperty("placeId", str(l, "id"));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("suggestions", list);
        return o;
    }

    private JsonArray zones(Call c) {
        if (store.location(c.path("id")) == null) throw new Call.HttpError(404, "location.not.found", "no locality " + c.path("id"));
        JsonArray list = new JsonArray();
        for (JsonObject l : store.locations) {
            if (!"zone".equals(str(l, "type")) || !c.path("id").equals(str(l, "parentId"))) continue;
            JsonObject z = new JsonObject();
            z.addProperty("id", str(l, "id"));
            z.addProperty("name", str(l, "name"));
            list.add(z);
        }
        return list;
    }

    // ---- listings ----

    private JsonObject listing(Call c) {
        int limit = c.intParam("limit", PAGE_SIZE);
        Long token = Ads.number(c.param("token"));
        int offset = c.param("offset") != null ? c.intParam("offset", 0) : token == null ? 0 : token.intValue();
        return ads.listPage(ads.search(c.params()), offset, limit, c.origin());
    }

    private JsonObject nearMe(Call c) {
        Map<String, String> filters = new LinkedHashMap<>(c.params());
        filters.put("order", "distance");
        int page = Math.max(1, c.intParam("page", 1));
        Long token = Ads.number(c.param("token"));
        int offset = token != null ? token.intValue() : (page - 1) * PAGE_SIZE;
        return ads.listPage(ads.search(filters), offset, PAGE_SIZE, c.origin());
    }

    /**
     * The shipping backend's check of listed ads (MS_SHIPPING, absolute path; the home's cards ask it):
     * each known requested ad with its shippable flag under the marketplace's own shipping (maExpress);
     * the seed has no third-party shipping, so none is shippable under "outer".
     */
    private JsonObject shippable(Call c) {
        JsonArray own = new JsonArray(), outer = new JsonArray();
        for (String id : c.params("id")) {
            JsonObject ad = store.ad(id);
            if (ad == null) continue;
            own.add(shippingItem(id, ad.get("shippable").getAsBoolean()));
            outer.add(shippingItem(id, false));
        }
        JsonObject o = new JsonObject(), ownList = new JsonObject(), outerList = new JsonObject();
        ownList.add("ads", own);
        outerList.add("ads", outer);
        o.add("maExpress", ownList);
        o.add("outer", outerList);
        return o;
    }

    private static JsonObject shippingItem(String id, boolean shippable) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("isShippable", shippable);
        return item;
    }

    /** A carousel of the shippable ads of the same search, when there are any. */
    private JsonObject carousel(Call c) {
        Map<String, String> filters = new LinkedHashMap<>(c.params());
        filters.put("shippable", "true");
        long count = ads.search(filters).stream().filter(a -> a.get("shippable").getAsBoolean()).count();
        if (count == 0) throw new Call.HttpError(404, "carousel.not.found", "no shippable ads for this search");
        JsonObject o = new JsonObject();
        o.addProperty("id", "shippable");
        o.addProperty("title", "Con envío");
        o.addProperty("description", count + " anuncios con envío");
        o.addProperty("type", "TRANSACTIONAL");
        o.addProperty("position", 3);
        o.add("infoLink", JsonNull.INSTANCE);
        o.addProperty("query", filters.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")));
        return o;
    }

    private JsonObject legacyListing(Call c) {
        int perPage = c.intParam("rpag", PAGE_SIZE);
        int page = Math.max(1, c.intParam("pag", 1));
        List<JsonObject> found = ads.search(c.params());
        JsonObject o = new JsonObject();
        o.addProperty("totalAnuncios", String.valueOf(found.size()));
        o.addProperty("timestamp", c.param("timestamp") != null ? c.param("timestamp") : Store.now());
        JsonArray items = new JsonArray();
        Ads.page(found, (page - 1) * perPage, perPage).forEach(a -> items.add(ads.legacyItem(a, c.origin())));
        o.add("anuncios", items);
        o.add("advertising", JsonNull.INSTANCE);
        JsonObject pagination = new JsonObject();
        pagination.add("totalHits", Ads.totalHits(found.size()));
        o.add("pagination", pagination);
        o.add("topAds", new JsonArray());
        return o;
    }

    /**
     * Home recommendations: the ads most often kept as favourites, newest first among equals. For a
     * user, ads of the top categories of their favourites come first; their own and already kept
     * ads are left out.
     */
    private JsonObject recommendations(Call c, String userId) {
        Map<String, Long> popularity = store.favourites.values().stream().flatMap(List::stream)
            .collect(Collectors.groupingBy(id -> id, Collectors.counting()));
        List<String> kept = userId == null ? List.of() : store.favourites.getOrDefault(userId, List.of());
        List<String> liked = kept.stream().map(store::ad).filter(a -> a != null)
            .map(a -> str(store.categoryPath(str(a, "categoryId")).get(0), "id")).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>(ads.search(Map.of()));
        list.removeIf(a -> kept.contains(str(a, "id")) || userId != null && userId.equals(str(a, "userId")));
        list.sort(Comparator.comparing((JsonObject a) -> !liked.contains(str(store.categoryPath(str(a, "categoryId")).get(0), "id")))
            .thenComparing(a -> -popularity.getOrDefault(str(a, "id"), 0L)));
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray(), photos = new JsonArray();
        for (JsonObject a : Ads.page(list, 0, PAGE_SIZE)) {
            items.add(ads.recommendedItem(a));
            JsonObject p = new JsonObject();
            p.addProperty("adId", str(a, "id"));
            p.add("imageUrls", LocalServer.GSON.toJsonTree(ads.photoUrls(a, c.origin())));
            photos.add(p);
        }
        o.add("ads", items);
        o.add("photos", photos);
        return o;
    }

    // ---- forms and gateway ----

    /** The seed's search form, its category field listing the children of categoryId (or the roots). */
    private JsonObject searchForm(Call c) {
        return searchForm(c.param("formVersion"), c.param("categoryId"));
    }

    private JsonObject searchForm(String formVersion, String categoryId) {
        JsonObject resource = store.seed.getAsJsonObject("forms").getAsJsonObject("search").deepCopy();
        JsonObject category = store.category(categoryId);
        JsonArray options = new JsonArray();
        for (JsonElement e : category == null ? store.categories : category.getAsJsonArray("children")) {
            JsonObject item = new JsonObject();
            item.addProperty("value", str(e.getAsJsonObject(), "id"));
            item.addProperty("text", str(e.getAsJsonObject(), "name"));
            options.add(item);
        }
        for (JsonElement f : resource.getAsJsonObject("form").getAsJsonArray("fields")) {
            JsonObject field = f.getAsJsonObject();
            if ("cat".equals(str(field, "id"))) {
                field.add("datalist", options);
                if (categoryId != null) field.addProperty("value", categoryId);
            }
        }
        resource.addProperty("id", formVersion + (categoryId == null ? "" : "_" + categoryId));
        return resource;
    }

    private JsonObject form(Call c) {
        JsonObject forms = store.seed.getAsJsonObject("forms");
        // the search filters' form by its version (the app's v1 call, before the form migration): all categories
        if (c.path("id").contains("-filter-")) return searchForm(c.path("id"), null);
        if (!forms.has(c.path("id"))) throw new Call.HttpError(404, "form.not.found", "no form " + c.path("id"));
        return forms.getAsJsonObject(c.path("id"));
    }

    private JsonObject aggregations(Call c, boolean withPrice) {
        List<JsonObject> found = ads.search(c.params());
        JsonObject category = store.category(c.param("category") != null ? c.param("category") : c.param("cat"));
        JsonArray level = category == null ? store.categories : category.getAsJsonArray("children");
        JsonArray items = new JsonArray();
        for (JsonElement e : level) {
            List<String> ids = store.categoryAndDescendants(str(e.getAsJsonObject(), "id"));
            long n = found.stream().filter(a -> ids.contains(str(a, "categoryId"))).count();
            if (n > 0) items.add(bucket(str(e.getAsJsonObject(), "id"), n));
        }
        JsonObject aggregations = new JsonObject();
        aggregations.add("category", typed("category", items));
        if (withPrice) {
            JsonArray prices = new JsonArray();
            long[] bounds = {100, 1000, 10000, 100000, Long.MAX_VALUE};
            long low = 0;
            for (long high : bounds) {
                long from = low;
                long n = found.stream().filter(a -> a.get("price").getAsLong() >= from && a.get("price").getAsLong() < high).count();
                if (n > 0) prices.add(bucket(from + "-" + (high == Long.MAX_VALUE ? "" : high), n));
                low = high;
            }
            aggregations.add("price", typed("price", prices));
        } else {
            aggregations.add("price", JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.add("aggregations", aggregations);
        return o;
    }

    private static JsonObject bucket(String value, long n) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("totalResults", n);
        return o;
    }

    private static JsonObject typed(String type, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("items", items);
        return o;
    }

    /** A plain one-colour PNG for an ad photo "ID-N.png", its colour taken from the name. */
    private Object photo(Call c) throws java.io.IOException {
        String name = c.path("name");
        if (!name.matches("\\d+-\\d+\\.png") || store.ad(name.substring(0, name.indexOf('-'))) == null) {
            throw new Call.HttpError(404, "photo.not.found", name);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new LocalServer.Reply(200, "image/png", out.toByteArray());
    }
}
