/*
 * Ad statistics endpoints of the local stand-in server (see LocalServer): the views, shares,
 * contact-detail views and call leads that the app's stats tracker posts are counted on the ad,
 * and the owner reads them back with the ad's favourites.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonObject;

import static com.alberio.stubs.server.Ads.str;

final class StatsRoutes {

    private final Store store;
    private final Ads ads;

    StatsRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("POST", "v3/ads/{adId}/interactions/recently-viewed", c -> count(c.path("adId"), "views"));
        s.route("POST", "MONOLITH", "v2/mensajes/compartirAnuncio.php", c -> count(c.param("id"), "shares"));
        s.route("POST", "MONOLITH", "v2/vip/datosContactoAnuncio.php", c -> count(c.param("id"), "phoneViews"));
        s.route("POST", "v1/leads", this::lead);
        s.route("GET", "v1/classifieds/{adId}/stats", this::stats);
    }

    private static JsonObject counters(JsonObject ad) {
        if (!ad.has("stats")) ad.add("stats", new JsonObject());
        return ad.getAsJsonObject("stats");
    }

    private Object count(String adId, String counter) {
        JsonObject stats = counters(store.requireAd(adId));
        stats.addProperty(counter, (stats.has(counter) ? stats.get(counter).getAsInt() : 0) + 1);
        return null;
    }

    private Object lead(Call c) {
        return count(str(c.json(), "adId"), "leads");
    }

    private JsonObject stats(Call c) {
        JsonObject user = c.requireUser();
        JsonObject ad = store.requireAd(c.path("adId"));
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Call.HttpError(403, "classified.forbidden", "not your ad");
        JsonObject stats = counters(ad).deepCopy();
        String adId = str(ad, "id");
        stats.addProperty("favorites", store.favourites.values().stream().filter(ids -> ids.contains(adId)).count());
        JsonObject o = new JsonObject();
        o.add("ad", ads.myAdItem(ad, c.origin()));
        o.add("stats", stats);
        return o;
    }
}
