/*
 * Pay-per-ad endpoints of the local stand-in server (see LocalServer): an ad needs paying for
 * when its category has a "payPerAd" rule in the seed ({freeAds, priceCents}) and its owner already
 * has that many other active ads in the category. The token of the payment is kept on the ad.
 * The photo manager (MONOLITH v2/misanuncios): an ad's photos in order, deleted one by one, reordered;
 * a repeated ad renewed (its publication date now) instead of publishing its copy.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.alberio.stubs.server.Ads.str;

final class PublishRoutes {

    private final Store store;

    PublishRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "v1/classifieds/{adId}/publication-requirements", c -> requirements(c.path("adId"), false));
        s.route("GET", "v1/classifieds/{adId}/activation-requirements", c -> requirements(c.path("adId"), true));
        s.route("POST", "MS_PAYMENT", "v2/purchases/pay-per-ad", c -> payPerAdProduct(c.json()));
        s.route("GET", "MS_ADS", "api/v1/users/{userId}/classifieds/blockedCategories", c -> blockedCategories(c.path("userId")));
        s.route("POST", "MONOLITH", "v2/misanuncios/fotosAnuncio.php", c -> photos(store.requireAd(c.param("id")), c.origin()));
        s.route("POST", "MONOLITH", "v2/misanuncios/borrarFoto.php", c -> {
            JsonObject ad = store.requireAd(c.param("id"));
            JsonArray numbers = photoNumbers(ad);
            if (!numbers.remove(new JsonPrimitive(c.intParam("foto", 0)))) throw new Call.HttpError(404, "not.found", "no such photo");
            return setPhotoNumbers(ad, numbers);
        });
        s.route("POST", "MONOLITH", "v2/misanuncios/reordenarFotos.php", c -> {
            JsonObject ad = store.requireAd(c.param("id"));
            JsonArray numbers = new JsonArray();
            for (String n : c.param("multifoto").split(",")) numbers.add(Integer.parseInt(n.trim()));
            java.util.Set<JsonElement> given = new java.util.HashSet<>(numbers.asList());
            if (given.size() != numbers.size() || !given.equals(new java.util.HashSet<>(photoNumbers(ad).asList()))) {
                throw new Call.HttpError(400, "bad.request", "multifoto must list each photo of the ad once");
            }
            return setPhotoNumbers(ad, numbers);
        });
        s.route("POST", "MONOLITH", "fotos.php", c -> {
            JsonObject ad = store.requireAd(c.param("idanuncio"));
            if (!adKey(ad).equals(c.param("clave"))) return uploadAnswer("error.gif");
            int number = c.intParam("numfoto", 0);
            JsonArray numbers = photoNumbers(ad);
            if (number < 1 || number > 9 || numbers.contains(new JsonPrimitive(number))) return uploadAnswer("error.gif");
            numbers.add(number);
            setPhotoNumbers(ad, numbers);
            return uploadAnswer("valido.gif");
        });
        s.route("POST", "MONOLITH", "v2/publicar/renovarRepetido.php", c -> {
            JsonObject ad = store.requireAd(c.param("idanuncio"));
            if (!adKey(ad).equals(c.param("clave"))) throw new Call.HttpError(403, "forbidden", "wrong key for the ad");
            ad.addProperty("publishedAt", Store.now());
            ad.addProperty("updatedAt", Store.now());
            return new JsonObject();
        });
    }

    /** {categories: [id]}: the categories where the user's active ads took all the free ones (the next ad is paid for). */
    private JsonObject blockedCategories(String userId) {
        JsonArray ids = new JsonArray();
        store.ads.stream().filter(a -> userId.equals(str(a, "userId")) && "ACTIVE".equals(str(a, "status")))
            .collect(java.util.stream.Collectors.groupingBy(a -> str(a, "categoryId"), java.util.stream.Collectors.counting()))
            .forEach((id, count) -> {
                JsonObject category = store.category(id);
                if (category != null && category.has("payPerAd") && count >= category.getAsJsonObject("payPerAd").get("freeAds").getAsInt()) ids.add(Integer.parseInt(id));
            });
        JsonObject o = new JsonObject();
        o.add("categories", ids);
        return o;
    }

    /** The store product that pays for an ad whose publication requirements gave this token, in a new transaction. */
    private JsonObject payPerAdProduct(JsonObject request) {
        JsonObject ad = store.requireAd(str(request, "adId"));
        if (!ad.has("payPerAdToken") || !str(ad, "payPerAdToken").equals(str(request, "token"))) {
            throw new Call.HttpError(404, "not.found", "no pay-per-ad token like that for the ad");
        }
        int price = store.category(str(ad, "categoryId")).getAsJsonObject("payPerAd").get("priceCents").getAsInt();
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", price / 100.0);
        amount.addProperty("currency", "EUR");
        amount.addProperty("label", String.format(java.util.Locale.GERMANY, "%.2f €", price / 100.0));
        JsonObject product = new JsonObject();
        product.addProperty("id", "pay_per_ad_" + price);
        product.add("price", amount);
        JsonObject o = new JsonObject();
        o.addProperty("id", "ppa-transaction-" + store.nextId());
        o.add("product", product);
        return o;
    }

    /** The photo host's page after an upload: an image named valido.gif when the photo was kept, else error.gif. */
    private static LocalServer.Reply uploadAnswer(String image) {
        return new LocalServer.Reply(200, "text/html", ("<html><img src=\"" + image + "\"></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The edit key of an anonymous ad's owner (clave), as the photo manager's list gives it. */
    private static String adKey(JsonObject ad) {
        return "key-" + str(ad, "id");
    }

    /** The ad's photo numbers in their order: as kept by the photo manager, else 1 to its photo count. */
    private static JsonArray photoNumbers(JsonObject ad) {
        if (ad.has("photoNumbers")) return ad.getAsJsonArray("photoNumbers").deepCopy();
        JsonArray numbers = new JsonArray();
        for (int i = 1; i <= ad.get("photos").getAsInt(); i++) numbers.add(i);
        return numbers;
    }

    private static JsonObject setPhotoNumbers(JsonObject ad, JsonArray numbers) {
        ad.add("photoNumbers", numbers);
        ad.addProperty("photos", numbers.size());
        return new JsonObject();
    }

    /** The photo manager's list (AdPhotosApiResponse): the ad's photos in order, the first one main. */
    private JsonObject photos(JsonObject ad, String origin) {
        JsonArray fotos = new JsonArray();
        for (JsonElement n : photoNumbers(ad)) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", n.getAsInt());
            photo.addProperty("url", origin + "/photos/" + str(ad, "id") + "-" + n.getAsInt() + ".png");
            photo.addProperty("mainPhoto", fotos.isEmpty());
            fotos.add(photo);
        }
        JsonObject o = new JsonObject();
        o.addProperty("adId", Integer.parseInt(str(ad, "id")));
        o.addProperty("server", "https://s1.photos.example/");
        o.addProperty("clave", adKey(ad));
        o.add("fotos", fotos);
        return o;
    }

    /** {pay_per_ad: {...}} when the ad must be paid for, else an empty object (pay_per_ad null). */
    private JsonObject requirements(String adId, boolean withStatus) {
        JsonObject ad = store.requireAd(adId);
        JsonObject category = store.category(str(ad, "categoryId"));
        JsonObject o = new JsonObject();
        if (category == null || !category.has("payPerAd")) return o;
        JsonObject rule = category.getAsJsonObject("payPerAd");
        long others = store.ads.stream()
            .filter(a -> a != ad && "ACTIVE".equals(str(a, "status")))
            .filter(a -> str(ad, "userId").equals(str(a, "userId")) && str(ad, "categoryId").equals(str(a, "categoryId")))
            .count();
        int freeAds = rule.get("freeAds").getAsInt();
        if (others < freeAds) return o;
        if (!ad.has("payPerAdToken")) ad.addProperty("payPerAdToken", "ppa-" + store.nextId());
        int price = rule.get("priceCents").getAsInt();
        JsonObject ppa = new JsonObject();
        ppa.addProperty("price_as_cents", price);
        ppa.addProperty("token", str(ad, "payPerAdToken"));
        ppa.addProperty("ppa_message", "You already have " + others + " active ads in " + str(category, "name")
            + " (" + freeAds + " free): this one costs " + String.format(java.util.Locale.GERMANY, "%.2f €", price / 100.0) + ".");
        if (withStatus) ppa.addProperty("status", ad.has("payPerAdPaid") && ad.get("payPerAdPaid").getAsBoolean() ? "PAID" : "PENDING");
        o.add("pay_per_ad", ppa);
        return o;
    }
}
