/*
 * The retargeting list of the home carousel on the local stand-in server (see LocalServer), under
 * the RELATED_ITEMS personalisations (the app asks from the host root): the ads related to a user's
 * favourites, the active ads of the top categories of those favourites, the favourites themselves
 * and the user's own ads left out, in the seed's order.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.alberio.stubs.server.Ads.str;

final class RetargetingRoutes {

    private final Store store;
    private final Ads ads;

    RetargetingRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", "v1/personalisations/{userId}/recently-related-favorite-ads", this::relatedFavoriteAds);
    }

    private JsonObject relatedFavoriteAds(Call c) {
        String userId = c.path("userId");
        List<String> kept = store.favourites.getOrDefault(userId, List.of());
        Set<String> liked = kept.stream().map(store::ad).filter(a -> a != null).map(this::topCategory).collect(Collectors.toSet());
        List<JsonObject> related = store.ads.stream()
            .filter(a -> "ACTIVE".equals(str(a, "status")) && !userId.equals(str(a, "userId")) && !kept.contains(str(a, "id")))
            .filter(a -> liked.contains(topCategory(a)))
            .collect(Collectors.toList());
        JsonObject page = ads.listPage(related, 0, related.size(), c.origin());
        JsonObject o = new JsonObject();
        o.add("ads", page.get("ads"));
        o.add("photos", page.get("photos"));
        o.addProperty("count", related.size());
        return o;
    }

    private String topCategory(JsonObject ad) {
        return str(store.categoryPath(str(ad, "categoryId")).get(0), "id");
    }
}
