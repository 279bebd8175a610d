/*
 * In-memory state of the local stand-in server (see LocalServer), loaded from seed.json: users and
 * their tokens, the category tree, locations, ads, favourites, saved searches, conversations,
 * offers and wallets, and the chat's users, channels, blocks and push tokens (see ChatRoutes). Every
 * answer of the server reads or changes this state.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> ads = new ArrayList<>();
    final List<JsonObject> locations = new ArrayList<>();
    final JsonArray categories;
    final Map<String, List<String>> favourites = new HashMap<>();
    final Map<String, JsonObject> chatUsers = new LinkedHashMap<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final List<JsonObject> blocks = new ArrayList<>();
    final Map<String, String> pushTokens = new LinkedHashMap<>();
    /** User id to the last code sent to that user by SMS or e-mail (see AccountRoutes). */
    final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong(9000);

    private Store(JsonObject seed) {
        this.seed = seed;
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        seed.getAsJsonArray("ads").forEach(a -> ads.add(a.getAsJsonObject()));
        seed.getAsJsonArray("locations").forEach(l -> locations.add(l.getAsJsonObject()));
        categories = seed.getAsJsonArray("categories");
        seed.getAsJsonObject("favourites").entrySet().forEach(e -> {
            List<String> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            favourites.put(e.getKey(), ids);
        });
        for (JsonObject user : users) {
            tokens.put(user.get("accessToken").getAsString(), user.get("id").getAsString());
            tokens.put(user.get("refreshToken").getAsString(), user.get("id").getAsString());
        }
    }

    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    String nextId() {
        return String.valueOf(sequence.incrementAndGet());
    }

    static String now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    JsonObject user(String id) {
        return users.stream().filter(u -> u.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    JsonObject userByEmail(String email) {
        return users.stream().filter(u -> u.get("email").getAsString().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Gives the user a new access and refresh token; the old ones stay valid. */
    JsonObject issueTokens(JsonObject user) {
        String id = user.get("id").getAsString();
        String access = "access-" + id + "-" + nextId();
        String refresh = "refresh-" + id + "-" + nextId();
        tokens.put(access, id);
        tokens.put(refresh, id);
        user.addProperty("accessToken", access);
        user.addProperty("refreshToken", refresh);
        return user;
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    JsonObject ad(String id) {
        return ads.stream().filter(a -> a.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    JsonObject requireAd(String id) {
        JsonObject ad = ad(id);
        if (ad == null) throw new Call.HttpError(404, "classified.not.found", "no ad " + id);
        return ad;
    }

    JsonObject location(String id) {
        return id == null ? null
            : locations.stream().filter(l -> l.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    // ---- categories ----

    JsonObject category(String id) {
        List<JsonObject> path = categoryPath(id);
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The categories from the root down to id, or empty when there is no such category. */
    List<JsonObject> categoryPath(String id) {
        List<JsonObject> path = new ArrayList<>();
        return id != null && findPath(categories, id, path) ? path : List.of();
    }

    private static boolean findPath(JsonArray level, String id, List<JsonObject> path) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            path.add(c);
            if (c.get("id").getAsString().equals(id) || findPath(c.getAsJsonArray("children"), id, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** id and the ids of every category under it. */
    List<String> categoryAndDescendants(String id) {
        List<String> ids = new ArrayList<>();
        JsonObject c = category(id);
        if (c != null) collect(c, ids);
        return ids;
    }

    private static void collect(JsonObject c, List<String> ids) {
        ids.add(c.get("id").getAsString());
        c.getAsJsonArray("children").forEach(child -> collect(child.getAsJsonObject(), ids));
    }

    List<JsonObject> allCategories() {
        List<JsonObject> all = new ArrayList<>();
        categories.forEach(c -> {
            List<String> ids = new ArrayList<>();
            collect(c.getAsJsonObject(), ids);
            ids.forEach(id -> all.add(category(id)));
        });
        return all;
    }
}
