/*
 * Payment and delivery endpoints of the local stand-in server (see LocalServer), under the
 * MS_SHIPPING backend: each logged user's delivery addresses (list, create, update, delete), kept in
 * memory while the server runs, and the seed's pickup points of one shipment method near a place.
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
    /** How far from the asked place a pickup point is still answered, in metres. */
    static final double PICKUP_POINT_RADIUS = 5000;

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
        s.route("GET", BACKEND, "v1/pickup-points", this::pickupPoints);
    }

    /** The points of the asked shipment method within PICKUP_POINT_RADIUS of latitude/longitude, nearest first. */
    private JsonObject pickupPoints(Call c) {
        double latitude = Double.parseDouble(c.param("latitude"));
        double longitude = Double.parseDouble(c.param("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (var e : store.seed.getAsJsonArray("pickupPoints")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("shipmentMethod").getAsString().equals(c.param("shipmentMethod"))) continue;
            double lat = p.get("latitude").getAsDouble();
            double lng = p.get("longitude").getAsDouble();
            long distance = Math.round(metres(latitude, longitude, lat, lng));
            if (distance > PICKUP_POINT_RADIUS) continue;
            JsonObject point = new JsonObject();
            for (String field : List.of("id", "name", "address", "phone", "shipmentMethod")) point.add(field, p.get(field));
            point.addProperty("distance", distance);
            point.addProperty("logo", "");
            JsonObject location = new JsonObject();
            location.addProperty("latitude", lat);
            location.addProperty("longitude", lng);
            point.add("location", location);
            found.add(point);
        }
        found.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        JsonObject o = new JsonObject();
        o.add("pickupPoints", items);
        return o;
    }

    /** Great-circle distance between two points, in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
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
