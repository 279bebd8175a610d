/*
 * The seller figures of a public profile on the local stand-in server (see LocalServer), under the
 * TRUST_PROFILE backend: the ads a user sold on the site (the seed's ads with status SOLD), and the
 * trusted-user badge, held by a user whose email is verified and who sold on the site (an unknown
 * user has sold nothing and holds no badge).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonObject;

import static com.alberio.stubs.server.Ads.str;

final class PublicProfileRoutes {

    private static final String BACKEND = "TRUST_PROFILE";

    private final Store store;

    PublicProfileRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", BACKEND, "v1/users/{userId}/sales", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("soldOnSite", soldOnSite(c.path("userId")));
            return o;
        });
        s.route("GET", BACKEND, "v1/users/{userId}/trust-signals", c -> {
            JsonObject user = store.user(c.path("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("trustedUserBadge", user != null && user.get("emailVerified").getAsBoolean() && soldOnSite(c.path("userId")) > 0);
            return o;
        });
    }

    private long soldOnSite(String userId) {
        return store.ads.stream().filter(a -> userId.equals(str(a, "userId")) && "SOLD".equals(str(a, "status"))).count();
    }
}
