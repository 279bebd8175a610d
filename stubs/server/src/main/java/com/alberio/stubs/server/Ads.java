/*
 * Search and the JSON shapes of an ad for the local stand-in server (see LocalServer): filtering by
 * keyword, category, location, price and author, sorting, paging, and the listing, legacy listing,
 * recommendation and my-ads shapes the app's DTOs parse.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class Ads {

    private final Store store;

    Ads(Store store) {
        this.store = store;
    }

    // ---- search ----

    private static String first(Map<String, String> f, String... keys) {
        for (String key : keys) {
            String value = f.get(key);
            if (value != null && !value.isBlank()) return value.trim();
        }
        return null;
    }

    /**
     * Active ads matching the filters, in the asked order. Takes the keys of both the new and the
     * legacy searches: text/palabras/keyword, category/cat/categoryId, prov/province/provinceId,
     * loc/city/municipality, zona/zone, priceFrom/preciod, priceTo/precioh, userId, shippable, ids (a
     * comma-separated list of ad ids), and order/orden.
     */
    List<JsonObject> search(Map<String, String> f) {
        String text = first(f, "text", "palabras", "keyword", "searchTerm");
        String category = first(f, "category", "cat", "categoryId");
        String province = first(f, "prov", "province", "provinceId", "geoProvinceId");
        String city = first(f, "loc", "city", "municipality", "localityId");
        String zone = first(f, "zona", "zone");
        String userId = first(f, "userId");
        boolean shippable = "true".equals(first(f, "shippable"));
        String ids = first(f, "ids");
        Long priceFrom = number(first(f, "priceFrom", "preciod"));
        Long priceTo = number(first(f, "priceTo", "precioh"));
        List<String> categories = category == null ? null : store.categoryAndDescendants(category);
        List<String> words = text == null ? List.of() : List.of(normalize(text).split("\\s+"));
        List<JsonObject> found = store.ads.stream()
            .filter(a -> "ACTIVE".equals(str(a, "status")))
            .filter(a -> categories == null || categories.contains(str(a, "categoryId")))
            .filter(a -> province == null || province.replaceFirst("^0+", "").equals(str(a, "provinceId")))
            .filter(a -> city == null || city.equals(str(a, "cityId")))
            .filter(a -> zone == null || zone.equals(str(a, "zoneId")))
            .filter(a -> userId == null || userId.equals(str(a, "userId")))
            .filter(a -> !shippable || a.get("shippable").getAsBoolean())
            .filter(a -> ids == null || List.of(ids.split(",")).contains(str(a, "id")))
            .filter(a -> priceFrom == null || a.get("price").getAsLong() >= priceFrom)
            .filter(a -> priceTo == null || a.get("price").getAsLong() <= priceTo)
            .filter(a -> words.stream().allMatch(w -> haystack(a).contains(w)))
            .collect(Collectors.toList());
        found.sort(order(first(f, "order", "orden"), f));
        return found;
    }

    private Comparator<JsonObject> order(String order, Map<String, String> f) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> str(a, "publishedAt")).reversed();
        Comparator<JsonObject> byPrice = Comparator.comparingLong(a -> a.get("price").getAsLong());
        if (order == null) return newest;
        switch (order) {
            case "baratos", "cheap": return byPrice.thenComparing(newest);
            case "caros", "expensive": return byPrice.reversed().thenComparing(newest);
            case "viejos", "oldest": return newest.reversed();
            case "distance": {
                Double lat = decimal(first(f, "latitude")), lon = decimal(first(f, "longitude"));
                return lat == null || lon == null ? newest : Comparator.comparingDouble(a -> distanceKm(a, lat, lon));
            }
            case "relevance": {
                Comparator<JsonObject> highlighted = Comparator.comparing(a -> !a.get("highlighted").getAsBoolean());
                return highlighted.thenComparing(newest);
            }
            default: return newest;
        }
    }

    static double distanceKm(JsonObject ad, double lat, double lon) {
        double dLat = Math.toRadians(ad.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(ad.get("lon").getAsDouble() - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(ad.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private String haystack(JsonObject ad) {
        JsonObject c = store.category(str(ad, "categoryId"));
        return normalize(str(ad, "title") + " " + str(ad, "description") + " " + (c == null ? "" : str(c, "name")));
    }

    static String normalize(String s) {
        return java.text.Normalizer.normalize(s.toLowerCase(Locale.ROOT), java.text.Normalizer.Form.NFD)
            .replaceAll("\\p{M}", "");
    }

    static Long number(String s) {
        try {
            return s == null ? null : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double decimal(String s) {
        try {
            return s == null ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return all.subList(from, Math.min(from + Math.max(limit, 0), all.size()));
    }

    // ---- shapes ----

    static String priceLabel(long price) {
        return priceNumber(price) + " €";
    }

    static String priceNumber(long price) {
        return String.format(Locale.GERMANY, "%,d", price);
    }

    static JsonObject pair(String formatted, String raw) {
        JsonObject o = new JsonObject();
        o.addProperty("formatted", formatted);
        o.addProperty("raw", raw);
        return o;
    }

    private JsonObject place(String id) {
        JsonObject l = store.location(id);
        if (l == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(str(l, "id")));
        o.addProperty("name", str(l, "name"));
        o.addProperty("slug", str(l, "slug"));
        return o;
    }

    List<String> photoUrls(JsonObject ad, String origin) {
        List<String> urls = new ArrayList<>();
        int count = ad.get("photos").getAsInt();
        for (int i = 1; i <= count; i++) urls.add(origin + "/photos/" + str(ad, "id") + "-" + i + ".png");
        return urls;
    }

    String webUrl(JsonObject ad, String origin) {
        return origin + "/monolith/" + str(ad, "id") + ".htm";
    }

    private JsonObject cashPrice(JsonObject ad) {
        JsonObject cash = new JsonObject();
        cash.addProperty("includeTaxes", false);
        cash.addProperty("label", priceLabel(ad.get("price").getAsLong()));
        cash.addProperty("value", ad.get("price").getAsLong());
        JsonObject price = new JsonObject();
        price.add("cash", cash);
        return price;
    }

    private JsonArray attributes(JsonObject ad) {
        JsonArray list = new JsonArray();
        ad.getAsJsonObject("attributes").entrySet().forEach(e -> {
            JsonObject a = new JsonObject();
            a.add("field", pair(e.getKey(), e.getKey()));
            a.add("value", pair(e.getValue().getAsString(), e.getValue().getAsString()));
            list.add(a);
        });
        return list;
    }

    static boolean isNew(JsonObject ad) {
        return Duration.between(Instant.parse(str(ad, "publishedAt")), Instant.now()).toDays() < 2;
    }

    /** One ad as the listing DTOs (AdItemResponse of search, favourites and related lists) read it. */
    JsonObject listItem(JsonObject ad, String origin) {
        JsonObject o = new JsonObject();
        JsonObject author = store.user(str(ad, "userId"));
        o.addProperty("id", str(ad, "id"));
        o.addProperty("title", str(ad, "title"));
        o.addProperty("description", str(ad, "description"));
        o.addProperty("url", webUrl(ad, origin));
        o.addProperty("authorId", str(ad, "userId"));
        o.addProperty("authorName", author == null ? null : str(author, "name"));
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.categoryPath(str(ad, "categoryId"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(str(c, "id")));
            item.addProperty("name", str(c, "name"));
            item.addProperty("slug", str(c, "slug"));
            categories.add(item);
        }
        o.add("categories", categories);
        JsonObject contact = new JsonObject();
        contact.addProperty("chat", true);
        contact.addProperty("form", true);
        contact.addProperty("phone", author != null && author.has("phone"));
        o.add("contactMethods", contact);
        o.add("distance", JsonNull.INSTANCE);
        o.add("extras", new JsonArray());
        o.addProperty("isHighlighted", ad.get("highlighted").getAsBoolean());
        o.addProperty("isNew", isNew(ad));
        JsonObject location = new JsonObject();
        location.add("city", place(str(ad, "cityId")));
        location.add("province", place(str(ad, "provinceId")));
        JsonObject province = store.location(str(ad, "provinceId"));
        location.add("region", province == null ? null : place(str(province, "parentId")));
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", ad.get("lat").getAsDouble());
        geo.addProperty("longitude", ad.get("lon").getAsDouble());
        location.add("geolocation", geo);
        o.add("location", location);
        o.add("geolocation", geo);
        JsonObject origin0 = new JsonObject();
        origin0.addProperty("name", "local");
        origin0.add("provider", JsonNull.INSTANCE);
        o.add("origin", origin0);
        o.add("price", cashPrice(ad));
        o.add("previousPrice", JsonNull.INSTANCE);
        o.addProperty("publicationDate", str(ad, "publishedAt"));
        o.addProperty("sortDate", str(ad, "publishedAt"));
        o.addProperty("updateDate", str(ad, "updatedAt"));
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shippable", ad.get("shippable").getAsBoolean());
        shipping.add("type", JsonNull.INSTANCE);
        shipping.add("packageWeight", JsonNull.INSTANCE);
        o.add("shipping", shipping);
        o.addProperty("transaction", "supply");
        o.addProperty("type", author == null ? "private" : str(author, "sellerType").toLowerCase(Locale.ROOT));
        o.addProperty("visibility", "public");
        o.add("extraLocations", new JsonArray());
        JsonObject certified = new JsonObject();
        certified.add("name", ad.get("certifiedName"));
        o.add("certified", ad.has("certifiedName") ? certified : JsonNull.INSTANCE);
        o.add("attributes", attributes(ad));
        return o;
    }

    /** ads, photos, status and pagination of a listing page (AdListResponse). */
    JsonObject listPage(List<JsonObject> all, int offset, int limit, String origin) {
        List<JsonObject> page = page(all, offset, limit);
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray(), photos = new JsonArray(), status = new JsonArray();
        for (JsonObject ad : page) {
            items.add(listItem(ad, origin));
            JsonObject p = new JsonObject();
            p.addProperty("adId", str(ad, "id"));
            p.add("imageUrls", LocalServer.GSON.toJsonTree(photoUrls(ad, origin)));
            p.addProperty("maAdId", str(ad, "id"));
            photos.add(p);
            JsonObject s = new JsonObject();
            s.addProperty("adId", str(ad, "id"));
            s.addProperty("reserveStatus", ad.get("reserved").getAsBoolean() ? "RESERVED" : "AVAILABLE");
            status.add(s);
        }
        o.add("ads", items);
        o.add("photos", photos);
        o.add("status", status);
        o.add("topAds", new JsonArray());
        o.add("alternativeSearch", JsonNull.INSTANCE);
        JsonObject pagination = new JsonObject();
        int next = offset + page.size();
        pagination.addProperty("nextToken", next < all.size() ? String.valueOf(next) : null);
        pagination.addProperty("page", limit <= 0 ? 1 : offset / limit + 1);
        pagination.addProperty("resultsPerPage", limit);
        pagination.add("totalHits", totalHits(all.size()));
        o.add("pagination", pagination);
        return o;
    }

    static JsonObject totalHits(int count) {
        JsonObject hits = new JsonObject();
        hits.addProperty("value", count);
        hits.addProperty("relation", "eq");
        return hits;
    }

    /** One ad as the legacy listing (listado.php, AdApiResponse) reads it. */
    JsonObject legacyItem(JsonObject ad, String origin) {
        JsonObject o = new JsonObject();
        JsonObject author = store.user(str(ad, "userId"));
        List<JsonObject> path = store.categoryPath(str(ad, "categoryId"));
        o.addProperty("idanuncio", Integer.parseInt(str(ad, "id")));
        o.addProperty("idcategoria", Integer.parseInt(str(ad, "categoryId")));
        o.addProperty("categoria", path.isEmpty() ? "" : str(path.get(path.size() - 1), "name"));
        o.addProperty("titulo", str(ad, "title"));
        o.addProperty("texto", str(ad, "description"));
        o.addProperty("nombre", author == null ? null : str(author, "name"));
        o.addProperty("hasPhone", author != null && author.has("phone"));
        JsonObject province = store.location(str(ad, "provinceId")), city = store.location(str(ad, "cityId"));
        o.addProperty("provincia", province == null ? null : str(province, "name"));
        o.addProperty("localidad", city == null ? null : str(city, "name"));
        Duration age = Duration.between(Instant.parse(str(ad, "publishedAt")), Instant.now());
        o.addProperty("fecha", age.toMinutes() < 60 ? age.toMinutes() + " minutos" : age.toHours() < 2 ? age.toHours() + " hora"
                : age.toHours() <= 48 ? age.toHours() + " horas" : age.toDays() + " días");
        o.addProperty("vendedor", author == null ? "particular" : str(author, "sellerType").toLowerCase(Locale.ROOT));
        o.addProperty("precio", priceLabel(ad.get("price").getAsLong()));
        o.add("financedPrice", JsonNull.INSTANCE);
        o.addProperty("cashPriceIncludeTaxes", false);
        o.addProperty("certified", false);
        o.add("certifiedName", JsonNull.INSTANCE);
        o.addProperty("demanda", false);
        o.addProperty("mapalat", ad.get("lat").getAsDouble());
        o.addProperty("mapalon", ad.get("lon").getAsDouble());
        o.addProperty("distance", 0);
        o.addProperty("url", webUrl(ad, origin));
        o.addProperty("destacado", ad.get("highlighted").getAsBoolean());
        JsonArray details = new JsonArray();
        ad.getAsJsonObject("attributes").entrySet().forEach(e -> {
            JsonObject d = new JsonObject();
            d.addProperty("d", e.getKey());
            d.addProperty("v", e.getValue().getAsString());
            d.addProperty("s", e.getValue().getAsString());
            details.add(d);
        });
        o.add("da", details);
        o.add("fotos", LocalServer.GSON.toJsonTree(photoUrls(ad, origin)));
        o.add("fotos_thumb", LocalServer.GSON.toJsonTree(photoUrls(ad, origin)));
        o.addProperty("contactable", true);
        o.addProperty("userid", Integer.parseInt(str(ad, "userId")));
        o.addProperty("showAds", true);
        JsonObject tree = new JsonObject();
        StringBuilder breadcrumb = new StringBuilder();
        for (int i = 0; i < path.size() && i < 4; i++) {
            tree.addProperty("cat" + (i + 1) + "_id", str(path.get(i), "id"));
            tree.addProperty("cat" + (i + 1) + "_nombre", str(path.get(i), "name"));
            breadcrumb.append(i == 0 ? "" : " > ").append(str(path.get(i), "name"));
        }
        tree.addProperty("breadcrumb", breadcrumb.toString());
        o.add("categoryTree", tree);
        o.addProperty("usePhoneProxy", false);
        o.addProperty("isNew", isNew(ad));
        o.addProperty("isReserved", ad.get("reserved").getAsBoolean());
        o.addProperty("autorenueva", false);
        o.addProperty("isGeolocated", true);
        o.add("previousPrice", JsonNull.INSTANCE);
        return o;
    }

    /** One ad as home recommendations (RecommendedAdItemResponse) read it. */
    JsonObject recommendedItem(JsonObject ad) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        o.addProperty("title", str(ad, "title"));
        JsonObject cash = new JsonObject();
        cash.addProperty("label", priceLabel(ad.get("price").getAsLong()));
        cash.addProperty("value", String.valueOf(ad.get("price").getAsLong()));
        JsonObject price = new JsonObject();
        price.add("cash", cash);
        o.add("price", price);
        o.addProperty("isHighlighted", ad.get("highlighted").getAsBoolean());
        o.addProperty("isNew", isNew(ad));
        o.add("previousPrice", JsonNull.INSTANCE);
        o.add("attributes", attributes(ad));
        return o;
    }

    /** One ad as the user's own list (PublishedAdsItem) reads it. */
    JsonObject myAdItem(JsonObject ad, String origin) {
        JsonObject o = new JsonObject();
        JsonObject author = store.user(str(ad, "userId"));
        JsonObject audit = new JsonObject();
        audit.addProperty("createdAt", str(ad, "publishedAt"));
        audit.addProperty("modifiedAt", str(ad, "updatedAt"));
        o.add("audit", audit);
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.categoryPath(str(ad, "categoryId"))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", str(c, "name"));
            item.addProperty("id", Integer.parseInt(str(c, "id")));
            item.addProperty("slug", str(c, "slug"));
            categories.add(item);
        }
        o.add("categories", categories);
        o.addProperty("category", Integer.parseInt(str(ad, "categoryId")));
        o.addProperty("description", str(ad, "description"));
        o.addProperty("expiresAt", Instant.parse(str(ad, "publishedAt")).plus(Duration.ofDays(60)).toString());
        o.addProperty("id", str(ad, "id"));
        o.addProperty("isHighlighted", ad.get("highlighted").getAsBoolean());
        o.addProperty("legacyId", Integer.parseInt(str(ad, "id")));
        JsonObject location = new JsonObject();
        location.add("province", place(str(ad, "provinceId")));
        location.add("locality", place(str(ad, "cityId")));
        location.add("street", JsonNull.INSTANCE);
        location.add("zipcode", JsonNull.INSTANCE);
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", ad.get("lat").getAsDouble());
        geo.addProperty("longitude", ad.get("lon").getAsDouble());
        location.add("geoLocation", geo);
        o.add("location", location);
        JsonArray images = new JsonArray();
        List<String> urls = photoUrls(ad, origin);
        for (int i = 0; i < urls.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("sorting", i);
            image.addProperty("id", str(ad, "id") + "-" + (i + 1));
            image.addProperty("url", urls.get(i));
            images.add(image);
        }
        JsonObject media = new JsonObject();
        media.add("images", images);
        o.add("media", media);
        JsonObject origin0 = new JsonObject();
        origin0.addProperty("name", "local");
        origin0.add("provider", JsonNull.INSTANCE);
        o.add("origin", origin0);
        o.addProperty("price", ad.get("price").getAsDouble());
        o.addProperty("sellerType", author == null ? "private" : str(author, "sellerType").toLowerCase(Locale.ROOT));
        o.addProperty("status", str(ad, "status"));
        o.addProperty("title", str(ad, "title"));
        o.addProperty("transactionType", "offer");
        o.addProperty("url", webUrl(ad, origin));
        o.addProperty("version", 1);
        return o;
    }
}
