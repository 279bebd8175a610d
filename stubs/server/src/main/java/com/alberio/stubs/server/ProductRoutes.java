/*
 * Paid-product endpoints of the local stand-in server (see LocalServer) for the seller's own ads:
 * the highlight state of an ad and its change, paid from the user's credits, and renewing an ad.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.alberio.stubs.server.Ads.str;

final class ProductRoutes {

    /** Credits that turning on a highlight takes from the user; changing a running one is free. */
    static final int HIGHLIGHT_COST = 10;
    /** The frequency that means "not highlighted". */
    static final String NO_HIGHLIGHT = "0";

    private final Store store;

    ProductRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v3/highlighted/{adId}", c -> highlight(c, own(c)));
        s.route("PUT", "MONOLITH", "v3/highlighted/{adId}", this::setHighlight);
        s.route("POST", "MONOLITH", "v4/ads/{adId}/renew", this::renew);
        s.route("GET", "MS_PRODUCTS", "v1/accounts/{userId}/transactions/latest", this::movements);
        s.route("GET", "MS_PAYMENT", "v1/users/{userId}/purchases", c -> purchases(c.requireUser(c.path("userId"))));
    }

    private JsonObject own(Call c) {
        JsonObject user = c.requireUser();
        JsonObject ad = store.requireAd(c.path("adId"));
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Call.HttpError(401, "classified.forbidden", "not your ad");
        return ad;
    }

    private static int credits(JsonObject user) {
        return user.has("credits") ? user.get("credits").getAsInt() : 0;
    }

    private JsonObject highlight(Call c, JsonObject ad) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", credits(c.requireUser()));
        o.addProperty("cost", HIGHLIGHT_COST);
        o.addProperty("night", ad.has("highlightNight") && ad.get("highlightNight").getAsBoolean());
        o.addProperty("frequency", ad.has("highlightFrequency") ? str(ad, "highlightFrequency") : NO_HIGHLIGHT);
        return o;
    }

    private Object setHighlight(Call c) {
        JsonObject ad = own(c);
        JsonObject body = c.json();
        String frequency = str(body, "frequency");
        boolean on = frequency != null && !NO_HIGHLIGHT.equals(frequency);
        if (on && !ad.get("highlighted").getAsBoolean()) {
            JsonObject user = c.requireUser();
            if (credits(user) < HIGHLIGHT_COST) throw new Call.HttpError(402, "credits.not.enough", "not enough credits");
            user.addProperty("credits", credits(user) - HIGHLIGHT_COST);
            movements(user).add(movement(ad, "HIGHLIGHTED_AD", HIGHLIGHT_COST, credits(user), "Destacado de " + str(ad, "title")));
        }
        ad.addProperty("highlighted", on);
        ad.addProperty("highlightFrequency", on ? frequency : NO_HIGHLIGHT);
        ad.addProperty("highlightNight", on && body.has("night") && body.get("night").getAsBoolean());
        return null;
    }

    /** The user's credit movements, kept on the user as they happen. */
    private static JsonArray movements(JsonObject user) {
        if (!user.has("creditMovements")) user.add("creditMovements", new JsonArray());
        return user.getAsJsonArray("creditMovements");
    }

    private JsonObject movement(JsonObject ad, String type, int amount, int balance, String concept) {
        JsonObject m = new JsonObject();
        m.addProperty("adId", str(ad, "id"));
        m.addProperty("amount", amount);
        m.addProperty("balance", balance);
        m.addProperty("createdAt", Store.now());
        m.addProperty("transactionId", store.nextId());
        m.addProperty("type", type);
        m.addProperty("concept", concept);
        return m;
    }

    /** The latest movements first. */
    private JsonArray movements(Call c) {
        JsonArray all = movements(c.requireUser(c.path("userId"))), latest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) latest.add(all.get(i));
        return latest;
    }

    /** Credit purchases the user has made; only a paid store purchase adds one, so the seed's users have none. */
    private static JsonArray purchases(JsonObject user) {
        return user.has("purchases") ? user.getAsJsonArray("purchases") : new JsonArray();
    }

    /** An active ad goes back to the top of the listings; any other one is refused with the way out. */
    private Object renew(Call c) {
        JsonObject ad = own(c);
        if (!"ACTIVE".equals(str(ad, "status"))) {
            JsonObject message = new JsonObject();
            message.addProperty("title", "No se puede renovar");
            message.addProperty("description", "El anuncio no está activo.");
            JsonObject action = new JsonObject();
            action.addProperty("type", "highlightAd");
            JsonArray actions = new JsonArray();
            actions.add(action);
            JsonObject error = new JsonObject();
            error.add("message", message);
            error.add("actions", actions);
            return LocalServer.Reply.json(409, error);
        }
        ad.addProperty("publishedAt", Store.now());
        ad.addProperty("updatedAt", Store.now());
        return null;
    }
}
