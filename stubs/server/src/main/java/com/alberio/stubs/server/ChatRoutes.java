/*
 * Chat endpoints of the local stand-in server (see LocalServer), under stream/: what the chat client
 * stand-in (stubs/libs/io/getstream/chat/android/client, notes/chat-endpoints.md) calls. Connecting a
 * user, a member's channel list and single channels (unread counts from read marks, hidden and cleared
 * channels), sending messages, read marks, hiding, blocks and push tokens, all kept in the Store. The
 * channels start from seed.json's conversations. Also the backends' chat calls (MessagingStreamService,
 * CTAService): opening a buyer's channel on an ad, a user's chat session token, an ad's transactional status. The Authorization token is not checked: the body or
 * query names the user.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.alberio.stubs.server.Ads.str;

final class ChatRoutes {

    private final Store store;

    ChatRoutes(Store store) {
        this.store = store;
        store.users.forEach(u -> chatUser(str(u, "id")).addProperty("name", str(u, "name")));
        store.seed.getAsJsonArray("conversations").forEach(e -> seed(e.getAsJsonObject()));
    }

    void register(LocalServer s) {
        s.route("POST", "stream/users/connect", this::connect);
        s.route("GET", "stream/channels", c -> {
            String userId = required(c.param("user_id"), "user_id");
            JsonArray list = new JsonArray();
            store.channels.values().stream().filter(ch -> listed(ch, userId))
                .sorted(order(c.param("sort"), !"asc".equals(c.param("direction"))))
                .forEach(ch -> list.add(view(c, ch, userId)));
            return one("channels", list);
        });
        s.route("GET", "stream/channels/{type}/{id}",
            c -> one("channel", view(c, channel(c), required(c.param("user_id"), "user_id"))));
        s.route("POST", "stream/channels/{type}/{id}/messages", this::send);
        s.route("POST", "stream/channels/{type}/{id}/read", c -> {
            JsonObject ch = channel(c);
            ch.getAsJsonObject("read").addProperty(required(str(c.json(), "user_id"), "user_id"), now());
            return new JsonObject();
        });
        s.route("POST", "stream/channels/{type}/{id}/hide", c -> {
            JsonObject ch = channel(c);
            JsonObject body = c.json();
            String userId = required(str(body, "user_id"), "user_id");
            ch.getAsJsonObject("hidden").addProperty(userId, true);
            if (body.has("clear_history") && body.get("clear_history").getAsBoolean()) {
                ch.getAsJsonObject("cleared").addProperty(userId, now());
            }
            return new JsonObject();
        });
        s.route("POST", "stream/users/{userId}/blocks", c -> {
            String blocker = c.path("userId");
            String blocked = required(str(c.json(), "blocked_user_id"), "blocked_user_id");
            JsonObject block = store.blocks.stream()
                .filter(b -> blocker.equals(str(b, "blocked_by")) && blocked.equals(str(b, "user_id"))).findFirst()
                .orElseGet(() -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("user_id", blocked);
                    b.addProperty("blocked_by", blocker);
                    b.addProperty("created_at", now());
                    store.blocks.add(b);
                    return b;
                });
            return one("block", block);
        });
        s.route("DELETE", "stream/users/{userId}/blocks/{blockedId}", c -> {
            store.blocks.removeIf(b -> c.path("userId").equals(str(b, "blocked_by")) && c.path("blockedId").equals(str(b, "user_id")));
            return new JsonObject();
        });
        s.route("GET", "stream/users/{userId}/blocks", c -> {
            JsonArray list = new JsonArray();
            store.blocks.stream().filter(b -> c.path("userId").equals(str(b, "blocked_by"))).forEach(list::add);
            return one("blocks", list);
        });
        s.route("POST", "v1/stream/channels", this::contact);
        s.route("POST", "v1/stream/session-token", c -> {
            String userId = required(str(c.json(), "userId"), "userId");
            if (store.user(userId) == null) throw new Call.HttpError(404, "user.not.found", "no user " + userId);
            JsonObject token = new JsonObject();
            token.addProperty("sessionToken", "chat-" + userId + "-" + store.nextId());
            return token;
        });
        s.route("GET", "v1/ads/{adId}/buyers/{buyerId}/transactional-status", c -> {
            JsonObject ad = store.ad(c.path("adId"));
            String buyer = c.path("buyerId");
            boolean active = false;
            for (JsonElement e : store.seed.getAsJsonArray("offers")) {
                JsonObject offer = e.getAsJsonObject();
                active |= c.path("adId").equals(str(offer, "adId")) && buyer.equals(str(offer, "buyerId"))
                    && List.of("PENDING", "ACCEPTED").contains(str(offer, "status"));
            }
            JsonObject status = new JsonObject();
            status.addProperty("isAdRemoved", ad == null);
            status.addProperty("isActiveTransaction", active);
            status.addProperty("canMakeOffer", ad != null && !active && "ACTIVE".equals(str(ad, "status"))
                && ad.get("shippable").getAsBoolean() && !buyer.equals(str(ad, "userId")));
            return status;
        });
        s.route("POST", "stream/devices", c -> {
            JsonObject body = c.json();
            store.pushTokens.put(required(str(body, "id"), "id"), required(str(body, "user_id"), "user_id"));
            return new JsonObject();
        });
    }

    /**
     * The channel of an ad between its buyer and seller ("messaging:ad-A_buyer-B_seller-S", the id form the
     * app parses), stored with both as members and the extra data the app reads; the stored one if it exists.
     */
    static JsonObject openChannel(Store store, String adId, String buyerId, String sellerId, String conversationId,
                                  String createdAt) {
        String id = "ad-" + adId + "_buyer-" + buyerId + "_seller-" + sellerId;
        return store.channels.computeIfAbsent("messaging:" + id, cid -> {
            JsonObject ad = store.ad(adId);
            JsonObject owner = store.user(sellerId);
            JsonObject detail = new JsonObject();
            // the number only: the chat's top bar (TopBarChatAd) appends the euro sign
            detail.addProperty("adPrice", ad == null || ad.get("price").isJsonNull() ? null : Ads.priceNumber(ad.get("price").getAsLong()));
            detail.addProperty("adOwnerId", sellerId);
            detail.addProperty("adBuyerId", buyerId);
            detail.addProperty("adId", adId);
            detail.addProperty("adOwnerType", owner == null ? null : str(owner, "sellerType"));
            JsonObject extra = new JsonObject();
            extra.addProperty("name", ad == null ? "" : str(ad, "title"));
            extra.addProperty("image", ad == null || ad.get("photos").getAsInt() == 0 ? "" : "/photos/" + adId + "-1.png");
            extra.addProperty("messagingConversationId", conversationId);
            extra.addProperty("messagingSenderEncryptedId", buyerId);
            extra.addProperty("messagingReceiverEncryptedId", sellerId);
            extra.add("adDetail", detail);
            JsonObject custom = new JsonObject();
            custom.add("extra_data", extra);
            JsonObject ch = new JsonObject();
            ch.addProperty("id", id);
            ch.addProperty("type", "messaging");
            ch.addProperty("name", "");
            ch.addProperty("created_at", createdAt);
            ch.add("last_message_at", null);
            ch.add("custom", custom);
            JsonArray members = new JsonArray();
            members.add(buyerId);
            members.add(sellerId);
            ch.add("members", members);
            ch.add("messages", new JsonArray());
            ch.add("read", new JsonObject());
            ch.add("hidden", new JsonObject());
            ch.add("cleared", new JsonObject());
            return ch;
        });
    }

    /** A seed conversation as a channel; a message marked read sets its receiver's read mark. */
    private void seed(JsonObject conversation) {
        JsonArray messages = conversation.getAsJsonArray("messages");
        String buyer = str(conversation, "buyerId");
        String seller = str(conversation, "sellerId");
        JsonObject ch = openChannel(store, str(conversation, "adId"), buyer, seller, str(conversation, "id"),
            messages.isEmpty() ? Store.now() : str(messages.get(0).getAsJsonObject(), "sentAt"));
        for (JsonElement e : messages) {
            JsonObject given = e.getAsJsonObject();
            JsonObject m = stored(str(given, "id"), str(given, "from"), str(given, "text"), str(given, "sentAt"), null, null);
            ch.getAsJsonArray("messages").add(m);
            ch.add("last_message_at", m.get("created_at"));
            if (given.get("read").getAsBoolean()) {
                ch.getAsJsonObject("read").addProperty(buyer.equals(str(given, "from")) ? seller : buyer, str(given, "sentAt"));
            }
        }
    }

    private JsonObject connect(Call c) {
        JsonObject given = c.json().getAsJsonObject("user");
        String id = required(given == null ? null : str(given, "id"), "user.id");
        JsonObject user = chatUser(id);
        for (String key : List.of("name", "image")) {
            String value = str(given, key);
            if (value != null && !value.isEmpty()) user.addProperty(key, value);
        }
        if (given.has("custom") && given.get("custom").isJsonObject() && given.getAsJsonObject("custom").size() > 0) {
            user.add("custom", given.get("custom"));
        }
        JsonObject answer = user.deepCopy();
        answer.addProperty("total_unread_count",
            store.channels.values().stream().filter(ch -> listed(ch, id)).mapToInt(ch -> unread(ch, id)).sum());
        return one("user", answer);
    }

    /**
     * The contact backend opening a buyer's channel on an ad ({adId, buyerId, message: {text}}): the stored
     * channel or a new one with the ad's owner, the message (unless readOnly) appended as the buyer's.
     */
    private JsonObject contact(Call c) {
        JsonObject body = c.json();
        String buyer = required(str(body, "buyerId"), "buyerId");
        JsonObject ad = store.requireAd(required(str(body, "adId"), "adId"));
        if (buyer.equals(str(ad, "userId"))) throw new Call.HttpError(400, "contact.own.ad", "the buyer owns the ad");
        JsonObject ch = openChannel(store, str(ad, "id"), buyer, str(ad, "userId"), "c-" + store.nextId(), now());
        JsonObject message = body.has("message") && body.get("message").isJsonObject() ? body.getAsJsonObject("message") : null;
        if (message != null && !"true".equals(c.param("readOnly"))) {
            JsonObject m = stored("m-" + store.nextId(), buyer, str(message, "text"), now(), null, null);
            append(ch, m);
        }
        JsonObject answer = new JsonObject();
        answer.add("channelType", ch.get("type"));
        answer.add("channelId", ch.get("id"));
        return answer;
    }

    private JsonObject send(Call c) {
        JsonObject ch = channel(c);
        JsonObject body = c.json();
        String userId = required(str(body, "user_id"), "user_id");
        JsonObject given = body.has("message") && body.get("message").isJsonObject() ? body.getAsJsonObject("message") : new JsonObject();
        String id = str(given, "id");
        // as Stream's API: a message needs a text or an attachment
        boolean noAttachment = !given.has("attachments") || !given.get("attachments").isJsonArray() || given.getAsJsonArray("attachments").isEmpty();
        if (noAttachment && (str(given, "text") == null || str(given, "text").isBlank())) throw new Call.HttpError(400, "message.empty", "a message needs a text or an attachment");
        JsonObject m = stored(id == null || id.isEmpty() ? "m-" + store.nextId() : id, userId, str(given, "text"), now(),
            given.get("attachments"), given.get("custom"));
        append(ch, m);
        return one("message", message(cid(ch), m));
    }

    /** Appends a message, dates the channel by it and un-hides it for every member. */
    private static void append(JsonObject ch, JsonObject m) {
        ch.getAsJsonArray("messages").add(m);
        ch.add("last_message_at", m.get("created_at"));
        ch.add("hidden", new JsonObject());
    }

    private static JsonObject stored(String id, String userId, String text, String createdAt, JsonElement attachments,
                                     JsonElement custom) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("text", text == null ? "" : text);
        m.addProperty("type", "regular");
        m.addProperty("user_id", userId);
        m.addProperty("created_at", createdAt);
        m.add("attachments", attachments != null && attachments.isJsonArray() ? attachments : new JsonArray());
        m.add("custom", custom != null && custom.isJsonObject() ? custom : new JsonObject());
        return m;
    }

    // ---- state as one member sees it ----

    private JsonObject channel(Call c) {
        JsonObject ch = store.channels.get(c.path("type") + ":" + c.path("id"));
        if (ch == null) throw new Call.HttpError(404, "channel.not.found", "no channel " + c.path("type") + ":" + c.path("id"));
        return ch;
    }

    private static String cid(JsonObject ch) {
        return str(ch, "type") + ":" + str(ch, "id");
    }

    private static List<String> members(JsonObject ch) {
        List<String> ids = new ArrayList<>();
        ch.getAsJsonArray("members").forEach(m -> ids.add(m.getAsString()));
        return ids;
    }

    private static boolean listed(JsonObject ch, String userId) {
        return members(ch).contains(userId) && !ch.getAsJsonObject("hidden").has(userId);
    }

    /** The messages the user sees: all, or those after the user cleared the history. */
    private static List<JsonObject> visible(JsonObject ch, String userId) {
        Instant cleared = at(ch.getAsJsonObject("cleared").get(userId));
        List<JsonObject> seen = new ArrayList<>();
        ch.getAsJsonArray("messages").forEach(e -> {
            if (cleared == null || at(e.getAsJsonObject().get("created_at")).isAfter(cleared)) seen.add(e.getAsJsonObject());
        });
        return seen;
    }

    /** Messages of others after the user's read mark (all of them without one). */
    private static int unread(JsonObject ch, String userId) {
        Instant read = at(ch.getAsJsonObject("read").get(userId));
        return (int) visible(ch, userId).stream().filter(m -> !userId.equals(str(m, "user_id"))
            && (read == null || at(m.get("created_at")).isAfter(read))).count();
    }

    /** By creation time for "created_at", else by last message time (creation time without one). */
    private static Comparator<JsonObject> order(String sort, boolean descending) {
        Comparator<JsonObject> by = Comparator.comparing((JsonObject ch) -> "created_at".equals(sort) || ch.get("last_message_at").isJsonNull()
            ? at(ch.get("created_at")) : at(ch.get("last_message_at")));
        return descending ? by.reversed() : by;
    }

    private JsonObject view(Call c, JsonObject ch, String userId) {
        List<JsonObject> seen = visible(ch, userId);
        int limit = Math.max(c.intParam("message_limit", seen.size()), 0);
        String cid = cid(ch);
        JsonObject o = new JsonObject();
        o.add("id", ch.get("id"));
        o.add("type", ch.get("type"));
        o.addProperty("cid", cid);
        o.add("name", ch.get("name"));
        JsonArray members = new JsonArray();
        members(ch).forEach(id -> members.add(one("user", user(id))));
        o.add("members", members);
        JsonArray messages = new JsonArray();
        seen.subList(Math.max(seen.size() - limit, 0), seen.size()).forEach(m -> messages.add(message(cid, m)));
        o.add("messages", messages);
        o.add("created_at", ch.get("created_at"));
        o.add("last_message_at", ch.get("last_message_at"));
        o.addProperty("unread_count", unread(ch, userId));
        JsonArray read = new JsonArray();
        ch.getAsJsonObject("read").entrySet().forEach(e -> {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", e.getKey());
            r.add("last_read", e.getValue());
            read.add(r);
        });
        o.add("read", read);
        JsonObject custom = ch.getAsJsonObject("custom").deepCopy();
        JsonObject extra = custom.getAsJsonObject("extra_data");
        if (extra != null && str(extra, "image") != null && str(extra, "image").startsWith("/")) {
            extra.addProperty("image", c.origin() + str(extra, "image"));
        }
        o.add("custom", custom);
        return o;
    }

    private JsonObject message(String cid, JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.addProperty("cid", cid);
        o.add("text", m.get("text"));
        o.add("type", m.get("type"));
        o.add("user", user(str(m, "user_id")));
        o.add("created_at", m.get("created_at"));
        o.add("attachments", m.get("attachments"));
        o.add("custom", m.get("custom"));
        return o;
    }

    private JsonObject user(String id) {
        JsonObject known = store.chatUsers.get(id);
        if (known != null) return known.deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", "");
        o.addProperty("image", "");
        o.add("custom", new JsonObject());
        return o;
    }

    private JsonObject chatUser(String id) {
        return store.chatUsers.computeIfAbsent(id, this::user);
    }

    // ---- helpers ----

    private static JsonObject one(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) throw new Call.HttpError(400, "bad.request", name + " is required");
        return value;
    }

    private static Instant at(JsonElement e) {
        return e == null || e.isJsonNull() ? null : Instant.parse(e.getAsString());
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }
}
