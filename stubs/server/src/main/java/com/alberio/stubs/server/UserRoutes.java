/*
 * User-side endpoints of the local stand-in server (see LocalServer): tokens (password, refresh),
 * logout, sign-up, private and public profiles, and favourites (new and legacy paths).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.alberio.stubs.server.Ads.str;

final class UserRoutes {

    private final Store store;
    private final Ads ads;

    UserRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("POST", "v3/auth/token", this::token);
        s.route("POST", "v2/auth/logout", c -> {
            String token = Ads.str(c.json(), "token");
            if (store.userByToken(token) == null) throw new Call.HttpError(401, "auth.unauthorized", "unknown token");
            store.revoke(token);
            return null;
        });
        s.route("POST", "v1/tmx-session-id/generate", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("sessionId", "tmx-" + store.nextId());
            return o;
        });
        s.route("POST", "v1/users", this::signUp);
        s.route("POST", "v2/users", this::signUp);
        s.route("GET", "v2/users/{userId}/profiles/private", c -> privateProfile(c.requireUser(c.path("userId"))));
        s.route("GET", "v1/users/{userId}/profiles/public", c -> publicProfile(c.path("userId")));
        s.route("GET", "v1/users/{userId}/favorites", this::favourites);
        s.route("POST", "v1/users/{userId}/favorites", c -> {
            c.requireUser(c.path("userId"));
            addFavourite(c.path("userId"), str(c.json(), "adId"));
            return null;
        });
        s.route("DELETE", "v1/users/{userId}/favorites/{adId}", c -> {
            c.requireUser(c.path("userId"));
            removeFavourite(c.path("userId"), c.path("adId"));
            return null;
        });
        s.route("DELETE", "v1/users/{userId}/favorites", c -> {
            c.requireUser(c.path("userId"));
            store.favourites.remove(c.path("userId"));
            return null;
        });
        s.route("POST", "MONOLITH", "v2/favoritos/favoritos.php", this::legacyFavourites);
        s.route("POST", "MONOLITH", "v2/favoritos/insertFavorite.php", c -> {
            addFavourite(id(c.requireUser()), c.param("idanuncio"));
            return ok();
        });
        s.route("POST", "MONOLITH", "v2/favoritos/deleteFavorite.php", c -> {
            removeFavourite(id(c.requireUser()), c.param("idanuncio"));
            return ok();
        });
        s.route("POST", "MONOLITH", "v2/favoritos/deleteAllFavorites.php", c -> {
            store.favourites.remove(id(c.requireUser()));
            return ok();
        });
    }

    private static String id(JsonObject user) {
        return str(user, "id");
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        return o;
    }

    // ---- authentication ----

    /** grantType password (loginIdentifier, password) or refresh_token (code); anything else is refused. */
    private JsonObject token(Call c) {
        JsonObject body = c.json();
        String grant = str(body, "grantType");
        JsonObject user;
        if ("password".equals(grant)) {
            user = store.userByEmail(String.valueOf(str(body, "loginIdentifier")));
            if (user == null || !Objects.equals(str(user, "password"), str(body, "password"))) {
                throw new Call.HttpError(401, "authentication.invalid.credentials", "wrong email or password");
            }
            store.issueTokens(user);
        } else if ("refresh_token".equals(grant)) {
            user = store.userByToken(str(body, "code"));
            if (user == null) throw new Call.HttpError(401, "authentication.invalid.token", "unknown refresh token");
            store.issueTokens(user);
        } else {
            throw new Call.HttpError(401, "authentication.unsupported.grant", "grant " + grant + " is not available here");
        }
        c.replyHeaders.put("Set-Cookie", "session=" + str(user, "accessToken") + "; Path=/");
        JsonObject o = new JsonObject(), session = new JsonObject(), access = new JsonObject(), refresh = new JsonObject();
        o.addProperty("userId", id(user));
        o.addProperty("email", str(user, "email"));
        o.add("roles", LocalServer.GSON.toJsonTree(List.of("USER")));
        access.addProperty("token", str(user, "accessToken"));
        refresh.addProperty("token", str(user, "refreshToken"));
        session.add("accessToken", access);
        session.add("refreshToken", refresh);
        o.add("session", session);
        return o;
    }

    /** Creates a user from email, password and name; an email already taken is refused (409). */
    private JsonObject signUp(Call c) {
        JsonObject body = c.json();
        String email = str(body, "email");
        String password = str(body, "password");
        if (email == null || !email.contains("@") || password == null || password.length() < 6) {
            throw new Call.HttpError(400, "user.invalid.data", "email and a password of 6 or more characters are required");
        }
        if (store.userByEmail(email) != null) throw new Call.HttpError(409, "user-profiles.email-already-exists", "The e-mail " + email + " is already registered");
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId());
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("name", str(body, "name") != null ? str(body, "name") : email.substring(0, email.indexOf('@')));
        user.addProperty("sellerType", "PROFESSIONAL".equals(str(body, "sellerType")) ? "PROFESSIONAL" : "PRIVATE");
        user.addProperty("memberSince", Store.now());
        user.addProperty("emailVerified", false);
        store.users.add(store.issueTokens(user));
        JsonObject o = new JsonObject();
        o.addProperty("id", id(user));
        o.addProperty("userId", id(user));
        o.addProperty("email", email);
        o.addProperty("name", str(user, "name"));
        return o;
    }

    // ---- profiles ----

    private JsonObject privateProfile(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(user));
        o.addProperty("email", str(user, "email"));
        o.addProperty("isEmailVerified", user.get("emailVerified").getAsBoolean());
        o.addProperty("memberSince", str(user, "memberSince"));
        o.addProperty("name", str(user, "name"));
        JsonObject city = store.location(str(user, "cityId"));
        if (city != null) {
            JsonObject province = store.location(str(city, "parentId")), location = new JsonObject();
            location.addProperty("lat", city.get("lat").getAsDouble());
            location.addProperty("long", city.get("lon").getAsDouble());
            location.addProperty("city", str(city, "name"));
            location.addProperty("province", str(province, "name"));
            location.addProperty("zipCode", str(user, "zipCode"));
            location.addProperty("localityId", str(city, "id"));
            location.addProperty("provinceId", str(province, "id"));
            location.add("street", JsonNull.INSTANCE);
            o.add("location", location);
        } else {
            o.add("location", JsonNull.INSTANCE);
        }
        o.add("image", JsonNull.INSTANCE);
        o.add("rating", trust(user));
        o.addProperty("sellerType", str(user, "sellerType"));
        return o;
    }

    private JsonObject trust(JsonObject user) {
        JsonObject trust = new JsonObject(), identity = new JsonObject();
        identity.addProperty("name", str(user, "name"));
        identity.add("avatar", JsonNull.INSTANCE);
        identity.addProperty("memberSince", str(user, "memberSince"));
        identity.addProperty("verified", user.get("emailVerified").getAsBoolean());
        identity.add("description", JsonNull.INSTANCE);
        identity.add("localProfileId", JsonNull.INSTANCE);
        JsonObject city = store.location(str(user, "cityId"));
        identity.addProperty("municipality", city == null ? null : str(city, "name"));
        identity.add("region", JsonNull.INSTANCE);
        trust.add("identity", identity);
        trust.add("communication", JsonNull.INSTANCE);
        trust.add("reputation", JsonNull.INSTANCE);
        trust.add("presence", JsonNull.INSTANCE);
        trust.add("badges", new JsonArray());
        return trust;
    }

    private JsonObject publicProfile(String userId) {
        JsonObject user = store.user(userId);
        if (user == null) throw new Call.HttpError(404, "user.not.found", "no user " + userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("name", str(user, "name"));
        o.addProperty("memberSince", str(user, "memberSince"));
        o.addProperty("isEmailVerified", user.get("emailVerified").getAsBoolean());
        o.addProperty("sellerType", str(user, "sellerType"));
        o.addProperty("activeAds", store.ads.stream().filter(a -> userId.equals(str(a, "userId")) && "ACTIVE".equals(str(a, "status"))).count());
        o.add("rating", trust(user));
        return o;
    }

    // ---- favourites ----

    private void addFavourite(String userId, String adId) {
        if (adId == null) throw new Call.HttpError(400, "bad.request", "adId is required");
        store.requireAd(adId);
        List<String> ids = store.favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        if (!ids.contains(adId)) ids.add(0, adId);
    }

    private void removeFavourite(String userId, String adId) {
        List<String> ids = store.favourites.getOrDefault(userId, new ArrayList<>());
        if (!ids.remove(adId)) throw new Call.HttpError(404, "favorite.not.found", "ad " + adId + " is not a favourite");
    }

    private List<JsonObject> favouriteAds(String userId) {
        return store.favourites.getOrDefault(userId, List.of()).stream().map(store::ad).filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    /** The user's favourites, last added first; page counts from 1. */
    private JsonObject favourites(Call c) {
        c.requireUser(c.path("userId"));
        int limit = c.intParam("limit", 20);
        int page = Math.max(1, c.intParam("page", 1));
        return ads.listPage(favouriteAds(c.path("userId")), (page - 1) * limit, limit, c.origin());
    }

    private JsonObject legacyFavourites(Call c) {
        List<JsonObject> found = favouriteAds(id(c.requireUser()));
        int perPage = c.intParam("r", 20);
        int page = Math.max(1, c.intParam("p", 1));
        JsonObject o = new JsonObject();
        o.addProperty("totalAnuncios", String.valueOf(found.size()));
        o.addProperty("timestamp", c.param("timestamp") != null ? c.param("timestamp") : Store.now());
        JsonArray items = new JsonArray();
        Ads.page(found, (page - 1) * perPage, perPage).forEach(a -> items.add(ads.legacyItem(a, c.origin())));
        o.add("anuncios", items);
        JsonObject pagination = new JsonObject();
        pagination.add("totalHits", Ads.totalHits(found.size()));
        o.add("pagination", pagination);
        o.add("topAds", new JsonArray());
        return o;
    }
}
