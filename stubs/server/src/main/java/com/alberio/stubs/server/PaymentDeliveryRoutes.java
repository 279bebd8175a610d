/*
 * Payment and delivery endpoints of the local stand-in server (see LocalServer), under the
 * MS_SHIPPING backend: each logged user's delivery addresses (list, create, update, delete), kept in
 * memory while the server runs.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentDeliveryRoutes {

    private static final String BACKEND = "MS_SHIPPING";

    private final Store store;
    /** User id to that user's addresses, in the order they were created. */
    private final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();

    PaymentDeliveryRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", BACKEND, "v2/users/{userId}/addresses", this::list);
        s.route("POST", BACKEND, "v1/users/{userId}/addresses", this::create);
        s.route("PUT", BACKEND, "v1/users/{userId}/addresses/{addressId}", this::update);
        s.route("DELETE", BACKEND, "v1/users/{userId}/addresses/{addressId}", this::delete);
    }

    private List<JsonObject> of(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        return addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private synchronized JsonObject list(Call c) {
        JsonArray items = new JsonArray();
        of(c).forEach(items::add);
        JsonObject o = new JsonObject();
        o.add("addresses", items);
        return o;
    }

    private synchronized JsonObject create(Call c) {
        List<JsonObject> list = of(c);
        JsonObject address = c.json().deepCopy();
        for (String field : List.of("name", "lastName", "line1", "zipCode", "city", "phoneNumber")) {
            if (!address.has(field) || address.get(field).isJsonNull() || address.get(field).getAsString().isBlank()) {
                throw new Call.HttpError(400, "address.field.missing", field + " missing");
            }
        }
        address.addProperty("id", store.nextId());
        list.add(address);
        return address;
    }

    private synchronized Object update(Call c) {
        List<JsonObject> list = of(c);
        int i = indexOf(list, c.path("addressId"));
        JsonObject address = c.json().deepCopy();
        address.addProperty("id", c.path("addressId"));
        list.set(i, address);
        return null;
    }

    private synchronized Object delete(Call c) {
        List<JsonObject> list = of(c);
        list.remove(indexOf(list, c.path("addressId")));
        return null;
    }

    private static int indexOf(List<JsonObject> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).get("id").getAsString())) return i;
        }
        throw new Call.HttpError(404, "address.not.found", "no address " + id);
    }
}
