/*
 * Payment and delivery endpoints of the local stand-in server (see LocalServer), under the
 * MS_SHIPPING backend: each logged user's delivery addresses (list, create, update, delete), kept in
 * memory while the server runs, and the seed's pickup points of one shipment method near a place;
 * buying with shipping: the shipment methods of a shippable ad (the seed's shipmentMethods), the
 * order preview of a purchase (price, cheapest shipping, service fee, total), and the offers on
 * the seed's offers: each user's offers as buyer or seller, one offer, its rejection by the seller
 * and its withdrawal by the buyer while it is pending, its acceptance (the seller accepts a buyer's
 * offer, the buyer a seller's); a buyer's offer (its pay-in waits for the payment, WalletRoutes).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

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

    /** The buyer's service fee: a fixed part plus a share of the price. */
    static final double SERVICE_FEE_FIXED = 0.99;
    static final double SERVICE_FEE_RATE = 0.05;
    /** An offer's state in the seed and the transaction status the app reads for it. */
    private static final Map<String, String> TRANSACTION_STATUS = Map.of(
        "PENDING", "OFFER_MADE", "ACCEPTED", "OFFER_ACCEPTED", "REJECTED", "OFFER_REJECTED", "WITHDRAWN", "OFFER_WITHDRAWN",
        "DELIVERED", "SHIPMENT_DELIVERED", "COMPLETED", "OFFER_COMPLETED");

    private final Ads ads;

    PaymentDeliveryRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", BACKEND, "v2/users/{userId}/addresses", this::list);
        s.route("POST", BACKEND, "v1/users/{userId}/addresses", this::create);
        s.route("PUT", BACKEND, "v1/users/{userId}/addresses/{addressId}", this::update);
        s.route("DELETE", BACKEND, "v1/users/{userId}/addresses/{addressId}", this::delete);
        s.route("GET", BACKEND, "v1/pickup-points", this::pickupPoints);
        s.route("GET", BACKEND, "v1/ads/{adId}/shipment-methods", this::shipmentMethods);
        s.route("GET", BACKEND, "v2/classifieds/{adId}", this::shippingAd);
        s.route("GET", BACKEND, "v1/ads/{adId}/order-preview", this::orderPreview);
        // no promotion or coupon exists here: no discount
        s.route("GET", "MS_PROMOTIONS", "v1/users/{userId}/transactional-discounts/{transactionId}", c -> new JsonObject());
        s.route("GET", BACKEND, "v2/users/{userId}/detailed-offers", this::detailedOffers);
        s.route("POST", BACKEND, "v4/buyers/{userId}/offers", this::makeBuyerOffer);
        s.route("GET", BACKEND, "v3/offers/{offerId}", c -> offer(partyOf(c, requireOffer(c))));
        s.route("PUT", BACKEND, "v1/offers/{offerId}/status/rejected", c -> setStatus(c, "sellerId", "REJECTED"));
        s.route("PUT", BACKEND, "v1/offers/{offerId}/status/withdrawn", c -> setStatus(c, "buyerId", "WITHDRAWN"));
        s.route("PUT", BACKEND, "v1/offers/{offerId}/order-status/completed", c -> setStatus(c, "buyerId", "DELIVERED", "COMPLETED"));
        s.route("PUT", BACKEND, "v5/buyer-offers/{offerId}/status/accepted", this::acceptBuyerOffer);
        s.route("PUT", BACKEND, "v3/seller-offers/{offerId}/status/accepted", this::acceptSellerOffer);
    }

    private JsonObject shippableAd(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        if (!ad.get("shippable").getAsBoolean()) throw new Call.HttpError(404, "shipping.ad.not.shippable", "the ad has no shipping");
        return ad;
    }

    /** An ad as the shipping backend knows it: its seller, first photo, price, whether it ships and its package's weight band. */
    private JsonObject shippingAd(Call c) {
        JsonObject ad = store.requireAd(c.path("adId"));
        List<String> photos = ads.photoUrls(ad, c.origin());
        JsonObject o = new JsonObject();
        o.add("id", ad.get("id"));
        o.add("sellerId", ad.get("userId"));
        o.add("title", ad.get("title"));
        o.addProperty("image", photos.isEmpty() ? null : photos.get(0));
        o.add("price", ad.get("price"));
        o.add("isShippable", ad.get("shippable"));
        o.addProperty("packageWeight", ad.has("packageWeight") ? ad.get("packageWeight").getAsString() : "NONE");
        return o;
    }

    /**
     * The methods of the asked type (all without one); with compatibleShipmentMethod (the method the other party
     * chose), a method is available only when it works with that one.
     */
    private List<JsonObject> methodsOf(Call c) {
        String type = c.param("type");
        String partner = c.param("compatibleShipmentMethod");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("shipmentMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (type != null && !type.equals(m.get("type").getAsString())) continue;
            JsonObject method = m.deepCopy();
            method.add("originalPrice", m.get("price"));
            method.addProperty("imageUrl", "");
            method.addProperty("isAvailable", partner == null || m.getAsJsonArray("compatibleShipmentMethods").contains(new com.google.gson.JsonPrimitive(partner)));
            found.add(method);
        }
        return found;
    }

    private JsonObject shipmentMethods(Call c) {
        shippableAd(c);
        JsonArray items = new JsonArray();
        methodsOf(c).forEach(items::add);
        JsonObject o = new JsonObject();
        o.add("shipmentMethods", items);
        return o;
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The ad's price or the offered one (more than 0, at most the ad's), the cheapest receiver shipping, the fee and the total. */
    private JsonObject orderPreview(Call c) {
        JsonObject ad = shippableAd(c);
        double price = c.param("offeredPrice") == null ? ad.get("price").getAsDouble() : Double.parseDouble(c.param("offeredPrice"));
        if (price <= 0 || price > ad.get("price").getAsDouble()) {
            throw new Call.HttpError(400, "order.preview.price.invalid", "the offered price must be above 0 and at most the ad's price");
        }
        double shipping = Double.MAX_VALUE;
        for (JsonElement e : store.seed.getAsJsonArray("shipmentMethods")) {
            JsonObject m = e.getAsJsonObject();
            if ("receiver".equals(m.get("type").getAsString())) shipping = Math.min(shipping, m.get("price").getAsDouble());
        }
        double fee = cents(SERVICE_FEE_FIXED + SERVICE_FEE_RATE * price);
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        o.addProperty("shippingCost", shipping);
        o.addProperty("originalShippingCost", shipping);
        o.addProperty("serviceFees", fee);
        o.addProperty("totalPrice", cents(price + shipping + fee));
        o.add("sponsor", null);
        return o;
    }

    private JsonObject requireOffer(Call c) {
        for (JsonElement e : store.seed.getAsJsonArray("offers")) {
            if (c.path("offerId").equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new Call.HttpError(404, "offer.not.found", "no offer " + c.path("offerId"));
    }

    /** The offer, which the logged user must be the buyer or the seller of. */
    private static JsonObject partyOf(Call c, JsonObject offer) {
        String user = c.requireUser().get("id").getAsString();
        if (!user.equals(offer.get("buyerId").getAsString()) && !user.equals(offer.get("sellerId").getAsString())) {
            throw new Call.HttpError(403, "offer.forbidden", "not a party of the offer");
        }
        return offer;
    }

    private static JsonObject costs(Double shipping, double fee, double total) {
        JsonObject o = new JsonObject();
        o.addProperty("originalShippingCost", shipping);
        o.addProperty("shippingCost", shipping);
        o.addProperty("serviceFee", fee);
        o.add("discount", null);
        o.addProperty("totalPrice", total);
        return o;
    }

    /** An offer as the app reads it: the buyer pays price, their method's shipping and the fee; the seller gets the price. */
    private JsonObject offer(JsonObject offer) {
        double price = offer.get("price").getAsDouble();
        Double shipping = null;
        String buyerMethod = offer.has("buyerShipmentMethod") ? offer.get("buyerShipmentMethod").getAsString() : null;
        for (JsonElement e : store.seed.getAsJsonArray("shipmentMethods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(buyerMethod)) shipping = e.getAsJsonObject().get("price").getAsDouble();
        }
        double fee = cents(SERVICE_FEE_FIXED + SERVICE_FEE_RATE * price);
        JsonObject costs = new JsonObject();
        costs.add("buyer", costs(shipping, fee, cents(price + (shipping == null ? 0 : shipping) + fee)));
        costs.add("seller", costs(0.0, 0, price));
        JsonObject o = new JsonObject();
        o.add("offerId", offer.get("id"));
        o.add("buyerId", offer.get("buyerId"));
        o.add("sellerId", offer.get("sellerId"));
        o.add("adId", offer.get("adId"));
        o.addProperty("price", price);
        o.addProperty("type", offer.has("type") ? offer.get("type").getAsString() : "BUYER_TO_SELLER");
        // an offer still to be paid (its pay-in CREATED) is read with its checkout page
        JsonObject payIn = offer.has("payIn") ? offer.getAsJsonObject("payIn") : null;
        boolean unpaid = payIn != null && "CREATED".equals(payIn.get("status").getAsString());
        o.addProperty("transactionStatus", unpaid ? "OFFER_MADE_PENDING_PAYMENT" : TRANSACTION_STATUS.get(offer.get("status").getAsString()));
        JsonObject order = new JsonObject();
        order.add("id", offer.get("id"));
        order.add("paymentLink", unpaid ? payIn.get("paymentLink") : null);
        o.add("order", unpaid ? order : null);
        o.add("shipment", offer.has("shipment") ? offer.get("shipment") : null);
        o.addProperty("buyerShipmentMethod", buyerMethod);
        o.add("sellerShipmentMethod", offer.has("sellerShipmentMethod") ? offer.get("sellerShipmentMethod") : null);
        o.add("updatedAt", offer.has("updatedAt") ? offer.get("updatedAt") : offer.get("createdAt"));
        o.add("costs", costs);
        o.add("blocked", null);
        return o;
    }

    /** The user's offers as buyer (buyerId) or as seller (sellerId), each with its ad and the other party. */
    private JsonObject detailedOffers(Call c) {
        String userId = c.path("userId");
        c.requireUser(userId);
        String side = c.param("buyerId") != null ? "buyerId" : "sellerId";
        JsonArray items = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!userId.equals(offer.get(side).getAsString())) continue;
            JsonObject ad = store.ad(offer.get("adId").getAsString());
            JsonObject adInfo = new JsonObject();
            adInfo.add("id", offer.get("adId"));
            adInfo.add("title", ad == null ? null : ad.get("title"));
            List<String> photos = ad == null ? List.of() : ads.photoUrls(ad, c.origin());
            adInfo.addProperty("image", photos.isEmpty() ? null : photos.get(0));
            adInfo.add("price", ad == null ? null : ad.get("price"));
            JsonObject partner = store.user(offer.get("buyerId".equals(side) ? "sellerId" : "buyerId").getAsString());
            JsonObject partnerInfo = new JsonObject();
            partnerInfo.add("id", partner.get("id"));
            partnerInfo.add("name", partner.get("name"));
            partnerInfo.add("photo", null);
            partnerInfo.addProperty("verified", partner.has("emailVerified") && partner.get("emailVerified").getAsBoolean());
            JsonObject item = new JsonObject();
            item.add("offer", offer(offer));
            item.add("ad", adInfo);
            item.add("partner", partnerInfo);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("detailedOffers", items);
        return o;
    }

    /**
     * The buyer's offer under the id the app gives it (409 when that id is taken), on a shippable ad of another user, at a
     * price above 0 and at most the ad's; it waits for its payment: a pay-in of the buyer's total, CREATED.
     */
    private synchronized Object makeBuyerOffer(Call c) {
        String buyerId = c.requireUser(c.path("userId")).get("id").getAsString();
        JsonObject body = c.json();
        for (JsonElement e : store.seed.getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(Ads.str(body, "offerId"))) throw new Call.HttpError(409, "shipping.make-offer.offer-exists", "the offer exists");
        }
        JsonObject ad = store.requireAd(Ads.str(body, "adId"));
        if (!ad.get("shippable").getAsBoolean()) throw new Call.HttpError(404, "shipping.ad.not.shippable", "the ad has no shipping");
        if (buyerId.equals(Ads.str(ad, "userId"))) throw new Call.HttpError(403, "shipping.make-offer.own-ad", "the seller cannot buy their own ad");
        double price = body.get("price").getAsDouble();
        if (price <= 0 || price > ad.get("price").getAsDouble()) throw new Call.HttpError(400, "shipping.make-offer.price", "the price must be above 0 and at most the ad's price");
        JsonObject offer = new JsonObject();
        offer.add("id", body.get("offerId"));
        offer.add("adId", ad.get("id"));
        offer.addProperty("buyerId", buyerId);
        offer.add("sellerId", ad.get("userId"));
        offer.addProperty("price", price);
        offer.addProperty("status", "PENDING");
        offer.addProperty("createdAt", Store.now());
        offer.add("order", null);
        offer.add("buyerShipmentMethod", body.get("buyerShipmentMethod"));
        offer.add("deliveryAddress", body.get("deliveryAddress"));
        JsonObject payIn = new JsonObject();
        payIn.addProperty("id", "payin-" + store.nextId());
        payIn.add("amount", offer(offer).getAsJsonObject("costs").getAsJsonObject("buyer").get("totalPrice"));
        payIn.addProperty("status", "CREATED");
        payIn.addProperty("paymentLink", c.origin() + "/" + BACKEND.toLowerCase() + "/checkout/" + Ads.str(body, "offerId"));
        offer.add("payIn", payIn);
        store.seed.getAsJsonArray("offers").add(offer);
        return null;
    }

    /**
     * The seller accepts a pending buyer's offer with the sender method and the pickup address; their wallet must collect
     * (the app upgrades it first): 403 without a collector wallet, 409 for a seller's offer.
     */
    private synchronized Object acceptBuyerOffer(Call c) {
        JsonObject offer = requireOffer(c);
        if (offer.has("type") && !"BUYER_TO_SELLER".equals(offer.get("type").getAsString())) throw new Call.HttpError(409, "offer.not.buyer-offer", "not a buyer's offer");
        String sellerId = Ads.str(offer, "sellerId");
        if (!sellerId.equals(c.requireUser().get("id").getAsString())) throw new Call.HttpError(403, "offer.forbidden", "only the seller can do this");
        String role = null;
        for (JsonElement w : store.seed.getAsJsonArray("wallets")) {
            if (sellerId.equals(Ads.str(w.getAsJsonObject(), "userId"))) role = Ads.str(w.getAsJsonObject(), "role");
        }
        if (role == null || "PAYER".equals(role)) throw new Call.HttpError(403, "wallet.role.not.collector", "the seller's wallet does not collect");
        JsonObject body = c.json();
        setStatus(c, "sellerId", "ACCEPTED");
        offer.add("sellerShipmentMethod", body.get("sellerShipmentMethod"));
        offer.add("pickupAddress", body.get("pickupAddress"));
        return null;
    }

    /** The buyer accepts a pending seller's offer with their delivery: its pay-in of the buyer's total waits for the payment. */
    private synchronized Object acceptSellerOffer(Call c) {
        JsonObject offer = requireOffer(c);
        if (!offer.has("type") || !"SELLER_TO_BUYER".equals(offer.get("type").getAsString())) throw new Call.HttpError(409, "offer.not.seller-offer", "not a seller's offer");
        JsonObject body = c.json();
        setStatus(c, "buyerId", "ACCEPTED");
        offer.add("buyerShipmentMethod", body.get("buyerShipmentMethod"));
        offer.add("deliveryAddress", body.get("deliveryAddress"));
        JsonObject payIn = new JsonObject();
        payIn.addProperty("id", "payin-" + store.nextId());
        payIn.add("amount", offer(offer).getAsJsonObject("costs").getAsJsonObject("buyer").get("totalPrice"));
        payIn.addProperty("status", "CREATED");
        payIn.addProperty("paymentLink", c.origin() + "/" + BACKEND.toLowerCase() + "/checkout/" + Ads.str(offer, "id"));
        offer.add("payIn", payIn);
        return null;
    }

    /** A pending offer is closed by the party that may close it that way (the seller rejects, the buyer withdraws). */
    private Object setStatus(Call c, String party, String status) {
        return setStatus(c, party, "PENDING", status);
    }

    /** The buyer closes a delivered order as all right (completed). */
    private synchronized Object setStatus(Call c, String party, String from, String status) {
        JsonObject offer = requireOffer(c);
        if (!c.requireUser().get("id").getAsString().equals(offer.get(party).getAsString())) {
            throw new Call.HttpError(403, "offer.forbidden", "only the " + party.replace("Id", "") + " can do this");
        }
        if (!from.equals(offer.get("status").getAsString())) {
            throw new Call.HttpError(409, "offer.not." + from.toLowerCase(), "the offer is not " + from.toLowerCase());
        }
        offer.addProperty("status", status);
        offer.addProperty("updatedAt", Store.now());
        return null;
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
