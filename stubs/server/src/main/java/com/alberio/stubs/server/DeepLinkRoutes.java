/*
 * The legacy deep-link search of the local stand-in server (see LocalServer), under the MONOLITH
 * backend: a listing link of the web site, "/{category slug}[-de-segunda-mano][-en-{province slug}]/?{filters}",
 * is read into the search it shows: the seed's category and province of those slugs and each query
 * parameter as a search element (its name and value). A link that names no category answers 404.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import static com.alberio.stubs.server.Ads.str;

final class DeepLinkRoutes {

    private final Store store;

    DeepLinkRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v3/ads/deeplink", this::deepLinkSearch);
    }

    private JsonObject deepLinkSearch(Call c) {
        URI link = URI.create(c.param("link") == null ? "" : c.param("link"));
        // the app's own scheme carries the first path segment as its host (classifieds://coches/... is /coches/...)
        String path = ("classifieds".equals(link.getScheme()) ? "/" + link.getHost() : "") + (link.getPath() == null ? "" : link.getPath());
        String place = path.replaceAll("^/+|/+$", "");
        int en = place.lastIndexOf("-en-");
        String slug = (en < 0 ? place : place.substring(0, en)).replaceFirst("-de-segunda-mano$", "");
        JsonObject province = en < 0 ? null : store.locations.stream()
            .filter(l -> "province".equals(str(l, "type")) && place.substring(en + 4).equals(str(l, "slug"))).findFirst().orElse(null);
        JsonObject category = store.allCategories().stream().filter(x -> slug.equals(str(x, "slug"))).findFirst()
            .orElseThrow(() -> new Call.HttpError(404, "deeplink.not.found", "no search in " + link));
        JsonObject o = new JsonObject();
        JsonObject categoryItem = new JsonObject();
        categoryItem.addProperty("idcategoria", str(category, "id"));
        o.add("category", categoryItem);
        if (province != null) {
            JsonObject provinceItem = new JsonObject();
            provinceItem.addProperty("value", str(province, "id"));
            provinceItem.addProperty("displayName", str(province, "name"));
            o.add("province", provinceItem);
        }
        JsonArray elements = new JsonArray();
        if (link.getRawQuery() != null) {
            for (String pair : link.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                JsonObject element = new JsonObject();
                element.addProperty("displayName", URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8));
                element.addProperty("value", URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                elements.add(element);
            }
        }
        o.add("searchElements", elements);
        return o;
    }
}
