/*
 * Auction endpoints of the local stand-in server (see LocalServer), under the MS_ADS backend: the
 * auction of an ad (opened on first read, kept on the ad in the Store) with the caller's credit
 * balance, and a bid on it. A bid must be above the last one and below the bidder's available
 * credits; the credits of the bids that are winning an open auction are locked.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static com.alberio.stubs.server.Ads.str;

final class AuctionRoutes {

    private static final String BACKEND = "MS_ADS";
    /** The amount the first bid must beat, and the step of the fast bids. */
    private static final int INITIAL_BID = 5;
    private static final int STEP = 5;

    private final Store store;

    AuctionRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        // the user's credit balance (CreditRepository), with the credits its winning bids lock
        s.route("GET", "MS_PRODUCTS", "v2/accounts/{userId}/balance", c -> balance(c.requireUser(c.path("userId"))));
        s.route("GET", BACKEND, "v1/ads/{adId}/auction", this::auctionForAd);
        s.route("POST", BACKEND, "v1/auctions/{auctionId}/bids", this::postBid);
    }

    /** The ad's auction, opened now for one day when it has none yet. */
    private JsonObject auction(JsonObject ad) {
        if (!ad.has("auction")) {
            Instant start = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            JsonObject a = new JsonObject();
            a.addProperty("id", "auction-" + str(ad, "id"));
            a.addProperty("start", start.toString());
            a.addProperty("end", start.plus(1, ChronoUnit.DAYS).toString());
            a.add("bids", new JsonArray());
            ad.add("auction", a);
        }
        return ad.getAsJsonObject("auction");
    }

    private static JsonObject lastBid(JsonObject auction) {
        JsonArray bids = auction.getAsJsonArray("bids");
        return bids.isEmpty() ? null : bids.get(bids.size() - 1).getAsJsonObject();
    }

    private static boolean isOpen(JsonObject auction) {
        return Instant.now().isBefore(Instant.parse(str(auction, "end")));
    }

    private static JsonElement bid(JsonObject bid) {
        if (bid == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.add("amount", bid.get("amount"));
        o.add("bidId", bid.get("bidId"));
        return o;
    }

    /** Credits of the user's bids that lead an open auction. */
    private int locked(String userId) {
        int locked = 0;
        for (JsonObject ad : store.ads) {
            if (!ad.has("auction")) continue;
            JsonObject last = lastBid(ad.getAsJsonObject("auction"));
            if (last != null && isOpen(ad.getAsJsonObject("auction")) && userId.equals(str(last, "userId"))) {
                locked += last.get("amount").getAsInt();
            }
        }
        return locked;
    }

    private JsonObject balance(JsonObject user) {
        int credits = user != null && user.has("credits") ? user.get("credits").getAsInt() : 0;
        int locked = user == null ? 0 : locked(str(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("available", credits - locked);
        o.addProperty("locked", locked);
        return o;
    }

    private JsonObject auctionForAd(Call c) {
        JsonObject user = c.user();
        JsonObject ad = store.requireAd(c.path("adId"));
        JsonObject a = auction(ad);
        JsonObject last = lastBid(a);
        JsonObject userBid = null;
        for (JsonElement b : a.getAsJsonArray("bids")) {
            if (user != null && str(user, "id").equals(str(b.getAsJsonObject(), "userId"))) userBid = b.getAsJsonObject();
        }
        int lastAmount = last == null ? INITIAL_BID : last.get("amount").getAsInt();
        JsonObject slot = new JsonObject();
        slot.add("start", a.get("start"));
        slot.add("end", a.get("end"));
        JsonObject info = new JsonObject();
        info.addProperty("initialBid", INITIAL_BID);
        info.addProperty("minBid", lastAmount + 1);
        info.add("slot", slot);
        JsonArray fastBids = new JsonArray();
        for (int i = 1; i <= 3; i++) fastBids.add(lastAmount + i * STEP);
        JsonObject auction = new JsonObject();
        auction.add("id", a.get("id"));
        auction.addProperty("adId", str(ad, "id"));
        auction.add("lastBid", bid(last));
        auction.add("userBid", bid(userBid));
        auction.addProperty("status", isOpen(a) ? "OPEN" : "CLOSED");
        auction.add("closesAt", a.get("end"));
        auction.add("info", info);
        auction.addProperty("totalBids", a.getAsJsonArray("bids").size());
        auction.add("fastBids", fastBids);
        auction.add("nextAuctionStartsAt", a.get("end"));

        JsonObject category = new JsonObject();
        JsonObject cat = store.category(str(ad, "categoryId"));
        category.addProperty("id", str(ad, "categoryId"));
        category.addProperty("name", cat == null ? null : str(cat, "name"));
        JsonObject province = new JsonObject();
        JsonObject loc = store.location(str(ad, "provinceId"));
        province.addProperty("id", str(ad, "provinceId"));
        province.addProperty("name", loc == null ? null : str(loc, "name"));
        JsonObject location = new JsonObject();
        location.add("province", province);
        JsonObject adDto = new JsonObject();
        adDto.addProperty("id", str(ad, "id"));
        adDto.addProperty("title", str(ad, "title"));
        adDto.add("category", category);
        adDto.add("location", location);

        JsonObject o = new JsonObject();
        o.add("balance", balance(user));
        o.add("ad", adDto);
        o.add("auction", auction);
        return o;
    }

    private Object postBid(Call c) {
        JsonObject user = c.requireUser();
        JsonObject body = c.json();
        JsonObject a = auction(store.requireAd(str(body, "adId")));
        if (!c.path("auctionId").equals(str(a, "id"))) {
            throw new Call.HttpError(404, "auction.not.found", "no auction " + c.path("auctionId") + " for ad " + str(body, "adId"));
        }
        if (!isOpen(a)) throw new Call.HttpError(409, "auction.closed", "the auction is closed");
        Long amount = Ads.number(str(body, "amount"));
        JsonObject last = lastBid(a);
        int lastAmount = last == null ? INITIAL_BID : last.get("amount").getAsInt();
        if (amount == null || amount <= lastAmount) {
            throw new Call.HttpError(400, "bid.too.low", "the bid must be higher than " + lastAmount);
        }
        int available = balance(user).get("available").getAsInt()
            + (last != null && str(user, "id").equals(str(last, "userId")) ? lastAmount : 0);
        if (amount >= available) throw new Call.HttpError(402, "credits.not.enough", "not enough credits");
        JsonObject bid = new JsonObject();
        bid.addProperty("bidId", "bid-" + store.nextId());
        bid.addProperty("amount", amount);
        bid.addProperty("userId", str(user, "id"));
        a.getAsJsonArray("bids").add(bid);
        return null;
    }
}
