/*
 * Paid-product endpoints of the local stand-in server (see LocalServer) for the seller's own ads:
 * the highlight state of an ad and its change, paid from the user's credits, and renewing an ad;
 * selling a car ad to a professional dealer (cars-c2b): the car's data, its versions from the seed's
 * carVersions, an appraisal computed from the ad's price and the version, and the instant offer
 * that submitting the appraisal with a licence plate opens, and the seed's carDealers that may buy it (the physical
 * ones by distance from the car, each with hour-long visits at its hours on the next three working days), the seller's
 * phone for them, and a visit booked at one of a dealer's free slots.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.alberio.stubs.server.Ads.str;

final class ProductRoutes {

    /** Credits that turning on a highlight takes from the user; changing a running one is free. */
    static final int HIGHLIGHT_COST = 10;
    /** The frequency that means "not highlighted". */
    static final String NO_HIGHLIGHT = "0";

    /** The share of an ad's price that a dealer offers for a car of the base version. */
    static final double APPRAISAL_SHARE = 0.85;
    /** Seed attribute labels of a car ad and the attribute keys of the cars-c2b answers. */
    private static final Map<String, String> CAR_ATTRIBUTES = Map.of("Año", "year", "Kilómetros", "kilometers");

    private final Store store;
    private final Ads ads;
    /** Instant offer id to the offer opened by a submitted appraisal. */
    private final Map<String, JsonObject> instantOffers = new LinkedHashMap<>();

    ProductRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v3/highlighted/{adId}", c -> highlight(c, own(c)));
        s.route("PUT", "MONOLITH", "v3/highlighted/{adId}", this::setHighlight);
        s.route("POST", "MONOLITH", "v4/ads/{adId}/renew", this::renew);
        // the ad that the highlight screen shows beside its settings (AdRepository.getAd, form field id)
        s.route("POST", "MONOLITH", "v2/vip/anuncio.php", c -> ads.legacyItem(store.requireAd(c.param("id")), c.origin()));
        s.route("GET", "cars-c2b/v1/classifieds/{adId}", this::carData);
        s.route("GET", "api/v1/classifieds/{adId}/car-versions", this::carVersions);
        s.route("GET", "cars-c2b/v1/classifieds/{adId}/instant-offer/appraisal-simulation", c -> appraisal(c, ownCar(c), c.param("versionId")));
        s.route("POST", "cars-c2b/v1/classifieds/{adId}/instant-offer/appraisal", this::submitAppraisal);
        s.route("GET", "cars-c2b/v2/instant-offers/{instantOfferId}/dealers", this::dealers);
        s.route("PATCH", "cars-c2b/v1/instant-offers/{instantOfferId}", this::updatePhone);
        s.route("GET", "cars-c2b/v1/instant-offers/{instantOfferId}", this::instantOfferData);
        s.route("POST", "cars-c2b/v2/instant-offers/{instantOfferId}/appointment", this::appointment);
        s.route("GET", "MS_PRODUCTS", "v1/accounts/{userId}/transactions/latest", this::movements);
        s.route("GET", "MS_PAYMENT", "v1/users/{userId}/purchases", c -> purchases(c.requireUser(c.path("userId"))));
    }

    /** The caller's own ad, which must be a car (have make and model). */
    private JsonObject ownCar(Call c) {
        JsonObject ad = own(c);
        if (!ad.has("car")) throw new Call.HttpError(404, "c2b.classified.not.car", "the ad is not a car");
        return ad;
    }

    private static JsonObject attribute(String label, String key, String value) {
        JsonObject a = new JsonObject();
        a.add("field", Ads.pair(label, key));
        a.add("value", Ads.pair(value, value));
        return a;
    }

    private JsonObject carData(Call c) {
        JsonObject ad = ownCar(c);
        JsonObject user = c.requireUser();
        JsonObject car = ad.getAsJsonObject("car");
        JsonArray attributes = new JsonArray();
        attributes.add(attribute("Marca", "make", str(car, "make")));
        attributes.add(attribute("Modelo", "model", str(car, "model")));
        ad.getAsJsonObject("attributes").entrySet().forEach(e -> {
            if (CAR_ATTRIBUTES.containsKey(e.getKey())) attributes.add(attribute(e.getKey(), CAR_ATTRIBUTES.get(e.getKey()), e.getValue().getAsString()));
        });
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        o.addProperty("authorId", str(user, "id"));
        o.addProperty("authorEmail", str(user, "email"));
        o.addProperty("phone", str(user, "phone"));
        o.addProperty("title", str(ad, "title"));
        o.addProperty("zipcode", str(user, "zipCode"));
        o.add("attributes", attributes);
        JsonObject answer = new JsonObject();
        answer.add("ad", o);
        answer.add("photos", LocalServer.GSON.toJsonTree(ads.photoUrls(ad, c.origin())));
        return answer;
    }

    /** The seed's versions of the ad's make and model. */
    private JsonArray versionsOf(JsonObject ad) {
        if (!ad.has("car")) throw new Call.HttpError(404, "classified.not.car", "the ad is not a car");
        JsonObject car = ad.getAsJsonObject("car");
        JsonArray versions = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("carVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "make").equals(str(car, "make")) && str(v, "model").equals(str(car, "model"))) versions.add(v);
        }
        return versions;
    }

    private JsonObject carVersions(Call c) {
        JsonArray items = new JsonArray();
        versionsOf(store.requireAd(c.path("adId"))).forEach(e -> {
            JsonObject item = new JsonObject();
            item.addProperty("versionId", str(e.getAsJsonObject(), "versionId"));
            item.addProperty("name", str(e.getAsJsonObject(), "name"));
            items.add(item);
        });
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private static JsonObject price(double value) {
        JsonObject p = new JsonObject();
        p.addProperty("value", value);
        p.addProperty("currency", "EUR");
        return p;
    }

    /**
     * APPRAISAL_SHARE of the ad's price times the version's factor, to 50 euros; the range is 10% each side.
     * Full accuracy when a version of the car is given, partial without one; another model's version is refused.
     */
    private JsonObject appraisal(Call c, JsonObject ad, String versionId) {
        double factor = 1;
        if (versionId != null) {
            JsonObject version = null;
            for (JsonElement v : versionsOf(ad)) if (versionId.equals(str(v.getAsJsonObject(), "versionId"))) version = v.getAsJsonObject();
            if (version == null) throw new Call.HttpError(400, "c2b.version.unknown", "no version " + versionId + " of this car");
            factor = version.get("factor").getAsDouble();
        }
        double recommended = Math.round(ad.get("price").getAsDouble() * APPRAISAL_SHARE * factor / 50) * 50.0;
        JsonObject simulation = new JsonObject();
        simulation.add("minPrice", price(Math.round(recommended * 0.9)));
        simulation.add("maxPrice", price(Math.round(recommended * 1.1)));
        simulation.add("priceRecommended", price(recommended));
        simulation.addProperty("accuracy", versionId != null ? "full" : "partial");
        JsonObject o = new JsonObject();
        o.add("appraisalSimulation", simulation);
        return o;
    }

    /** Opens an instant offer for the appraised car; a Spanish plate (4 digits, 3 consonants) is required. */
    private synchronized JsonObject submitAppraisal(Call c) {
        JsonObject ad = ownCar(c);
        JsonObject body = c.json();
        String plate = str(body, "licensePlate");
        if (plate == null || !plate.replace(" ", "").toUpperCase().matches("\\d{4}[BCDFGHJKLMNPRSTVWXYZ]{3}")) {
            throw new Call.HttpError(400, java.util.List.of(Map.of("code", "c2b.license.plate.invalid", "message", "invalid licence plate", "field", "licensePlate")));
        }
        JsonObject appraisal = appraisal(c, ad, str(body, "versionId")).getAsJsonObject("appraisalSimulation");
        String id = "io-" + store.nextId();
        JsonObject offer = appraisal.deepCopy();
        offer.remove("accuracy");
        offer.addProperty("instantOfferId", id);
        offer.addProperty("adId", str(ad, "id"));
        offer.addProperty("licensePlate", plate);
        instantOffers.put(id, offer);
        JsonObject answer = appraisal.deepCopy();
        answer.remove("accuracy");
        answer.addProperty("instantOfferId", id);
        JsonObject o = new JsonObject();
        o.add("appraisal", answer);
        return o;
    }

    private JsonObject instantOffer(Call c) {
        JsonObject offer = instantOffers.get(c.path("instantOfferId"));
        if (offer == null) throw new Call.HttpError(404, "c2b.instant.offer.not.found", "no instant offer " + c.path("instantOfferId"));
        return offer;
    }

    /** A seed dealer as the app reads it: its location (with its place when it is physical) and its contract. */
    private static JsonObject dealer(JsonObject d) {
        boolean physical = "PHYSICAL".equals(str(d, "dealerType"));
        JsonObject dealer = new JsonObject();
        for (String key : new String[] {"id", "name", "dealerType", "phone", "groupName"}) dealer.add(key, d.get(key));
        JsonObject location = new JsonObject();
        location.add("province", d.get("province"));
        location.add("address", d.get("address"));
        location.add("city", d.get("city"));
        location.add("zipcode", d.get("zipcode"));
        if (physical) {
            JsonObject geo = new JsonObject();
            geo.add("lat", d.get("lat"));
            geo.add("long", d.get("lon"));
            location.add("geolocation", geo);
        }
        dealer.add("location", location);
        dealer.addProperty("allowOnlineAppointment", !physical);
        dealer.addProperty("isActive", true);
        dealer.addProperty("contractId", "c-" + str(d, "id"));
        dealer.addProperty("externalDealerId", "x-" + str(d, "id"));
        return dealer;
    }

    /** One-hour visits at the dealer's hours on the next three working days, but those already booked. */
    private JsonArray schedule(JsonObject d) {
        JsonArray schedule = new JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int days = 0; days < 3; ) {
            day = day.plusDays(1);
            if (day.getDayOfWeek().getValue() > 5) continue;
            days++;
            for (JsonElement hour : d.getAsJsonArray("hours")) {
                java.time.LocalDateTime from = day.atTime(java.time.LocalTime.parse(hour.getAsString()));
                JsonObject slot = new JsonObject();
                slot.addProperty("from", from.toString() + ":00");
                slot.addProperty("to", from.plusHours(1).toString() + ":00");
                boolean booked = false;
                for (JsonObject offer : instantOffers.values()) booked |= offer.has("appointment") && str(d, "id").equals(str(offer, "dealerId")) && slot.equals(offer.get("appointment"));
                if (!booked) schedule.add(slot);
            }
        }
        return schedule;
    }

    private synchronized JsonArray dealers(Call c) {
        JsonObject offer = instantOffer(c);
        JsonObject ad = store.requireAd(str(offer, "adId"));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("carDealers")) {
            JsonObject d = e.getAsJsonObject();
            boolean physical = "PHYSICAL".equals(str(d, "dealerType"));
            JsonObject o = new JsonObject();
            o.add("dealer", dealer(d));
            o.addProperty("distance", physical ? Math.round(Ads.distanceKm(ad, d.get("lat").getAsDouble(), d.get("lon").getAsDouble()) * 10) / 10.0 : null);
            o.add("schedule", schedule(d));
            found.add(o);
        }
        found.sort(java.util.Comparator.comparingDouble(o -> o.get("distance").isJsonNull() ? Double.MAX_VALUE : o.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** The instant offer of one of the caller's cars (another user's is refused, 403). */
    private JsonObject ownInstantOffer(Call c) {
        JsonObject offer = instantOffer(c);
        if (!c.requireUser().get("id").getAsString().equals(str(store.requireAd(str(offer, "adId")), "userId"))) {
            throw new Call.HttpError(403, "c2b.instant.offer.forbidden", "not the seller of this car");
        }
        return offer;
    }

    /** The seller's phone for the dealers, a Spanish number (9 digits from 6 to 9; else 400). */
    private synchronized Object updatePhone(Call c) {
        JsonObject offer = ownInstantOffer(c);
        String phone = str(c.json(), "phone");
        if (phone == null || !phone.matches("[6-9]\\d{8}")) {
            throw new Call.HttpError(400, java.util.List.of(Map.of("code", "c2b.phone.invalid", "message", "invalid phone", "field", "phone")));
        }
        offer.addProperty("phone", phone);
        return null;
    }

    /** The instant offer with its appraisal and the seller (the phone given for it, else the account's). */
    private synchronized JsonObject instantOfferData(Call c) {
        JsonObject offer = ownInstantOffer(c);
        JsonObject user = c.requireUser();
        JsonObject seller = new JsonObject();
        for (String key : new String[] {"id", "name", "email"}) seller.add(key, user.get(key));
        seller.add("phone", offer.has("phone") ? offer.get("phone") : user.get("phone"));
        JsonObject appraisal = new JsonObject();
        for (String key : new String[] {"minPrice", "maxPrice", "priceRecommended"}) appraisal.add(key, offer.get(key));
        JsonObject o = new JsonObject();
        o.add("id", offer.get("instantOfferId"));
        o.add("appraisal", appraisal);
        o.add("user", seller);
        return o;
    }

    /** A visit to one of the dealers at one of its free slots (400 for another time, 404 for an unknown dealer). */
    private synchronized JsonObject appointment(Call c) {
        JsonObject offer = ownInstantOffer(c);
        JsonObject body = c.json();
        JsonObject d = null;
        for (JsonElement e : store.seed.getAsJsonArray("carDealers")) if (e.getAsJsonObject().get("id").getAsString().equals(str(body, "dealerId"))) d = e.getAsJsonObject();
        if (d == null) throw new Call.HttpError(404, "c2b.dealer.not.found", "no dealer " + str(body, "dealerId"));
        if (!schedule(d).contains(body.get("appointment"))) throw new Call.HttpError(400, "c2b.appointment.unavailable", "the dealer has no free visit then");
        offer.add("dealerId", d.get("id"));
        offer.add("appointment", body.get("appointment"));
        offer.addProperty("appointmentId", "ap-" + store.nextId());
        JsonObject o = new JsonObject();
        o.add("dealerId", d.get("id"));
        o.add("adId", offer.get("adId"));
        o.add("dealer", dealer(d));
        o.add("appointmentDate", body.get("appointment"));
        o.add("appointmentId", offer.get("appointmentId"));
        return o;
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
