/*
 * Endpoints of the messaging library (com.fenlelia.messaging, its RestBuilder on the MESSAGING_MS_PROXY
 * host), under api/hal/{userId}/: a user's inbox, a conversation's messages (by id or by item type, item
 * id and partner), replies, read marks, conversation creation and deletion, blocks, user reports and the
 * XMPP credentials. The conversations start from seed.json's conversations (item type "ad"); message ids
 * are time-based UUIDs made from the send time, as the library reads a timestamp from them. A reply to a
 * partner who blocked the sender, or with no text and no attachment, is refused. On MONOLITH,
 * v2/messaging/get_ad_list answers the ads (comma-separated ids) that the app's MessagingAdsProvider hands the library.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.alberio.stubs.server.Ads.str;

final class MessagingRoutes {

    private static final String BACKEND = "MESSAGING_MS_PROXY";
    private static final String ITEM_TYPE = "ad";
    private static final long UUID_EPOCH_OFFSET = 122192928000000000L;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);

    private final Store store;
    private final Ads ads;
    private final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();

    MessagingRoutes(Store store) {
        this.store = store;
        this.ads = new Ads(store);
        store.seed.getAsJsonArray("conversations").forEach(e -> {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.getAsJsonArray("messages").forEach(m -> serverId(m.getAsJsonObject()));
            conversations.put(str(c, "id"), c);
        });
    }

    void register(LocalServer s) {
        s.route("GET", "MONOLITH", "v2/messaging/get_ad_list", c -> {
            List<String> ids = List.of(String.valueOf(c.param("ids")).split(","));
            JsonArray list = new JsonArray();
            store.ads.stream().filter(a -> ids.contains(str(a, "id"))).forEach(a -> list.add(messagingAd(a, c.origin())));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "OK");
            answer.add("ads", list);
            return answer;
        });
        String hal = "api/hal/{userId}/";
        s.route("GET", BACKEND, hal + "conversations", c -> {
            JsonArray list = new JsonArray();
            conversations.values().stream().filter(conv -> member(conv, c.path("userId")))
                .forEach(conv -> list.add(context(conv, c.path("userId"))));
            JsonObject embedded = new JsonObject();
            embedded.add("conversations", list);
            return embedded("_embedded", embedded);
        });
        s.route("GET", BACKEND, hal + "conversations/unread", c -> {
            JsonObject counter = new JsonObject();
            counter.addProperty("unread", conversations.values().stream().filter(conv -> member(conv, c.path("userId")))
                .mapToLong(conv -> context(conv, c.path("userId")).get("unseenCounter").getAsLong()).sum());
            counter.addProperty("pollingTime", 30);
            return counter;
        });
        s.route("GET", BACKEND, hal + "conversations/{conversationId}/messages",
            c -> messages(conversation(c.path("conversationId"), c.path("userId")), c.path("userId")));
        s.route("GET", BACKEND, hal + "conversations/{itemType}/{itemId}/{partnerId}/messages", c -> {
            JsonObject conv = conversations.values().stream()
                .filter(x -> str(x, "adId").equals(c.path("itemId")) && member(x, c.path("userId"))
                    && partner(x, c.path("userId")).equals(c.path("partnerId")))
                .findFirst().orElseThrow(() -> new Call.HttpError(404, "conversation.not.found", c.path("itemId")));
            return messages(conv, c.path("userId"));
        });
        s.route("POST", BACKEND, hal + "conversations/{conversationId}/messages", c -> {
            JsonObject conv = conversation(c.path("conversationId"), c.path("userId"));
            return reply(conv, c.path("userId"), c.json());
        });
        s.route("POST", BACKEND, hal + "conversations", c -> {
            JsonObject body = c.json();
            String userId = c.path("userId");
            String itemId = str(body, "itemId");
            JsonObject ad = store.ads.stream().filter(a -> str(a, "id").equals(itemId)).findFirst()
                .orElseThrow(() -> new Call.HttpError(404, "item.not.found", String.valueOf(itemId)));
            JsonObject conv = new JsonObject();
            conv.addProperty("id", "c-" + store.nextId());
            conv.addProperty("adId", itemId);
            conv.addProperty("buyerId", userId);
            conv.addProperty("sellerId", str(ad, "userId"));
            conv.add("messages", new JsonArray());
            if (body.has("subject")) conv.add("subject", body.get("subject"));
            conversations.put(str(conv, "id"), conv);
            JsonObject message = body.has("message") ? body.getAsJsonObject("message") : new JsonObject();
            JsonObject sent = reply(conv, userId, message);
            JsonObject result = context(conv, userId);
            JsonObject list = new JsonObject();
            list.add("messages", array(sent));
            result.add("_embedded", list);
            return result;
        });
        s.route("PUT", BACKEND, hal + "conversations/{conversationId}/messages/{messageId}/read", c -> {
            JsonObject conv = conversation(c.path("conversationId"), c.path("userId"));
            conv.getAsJsonArray("messages").forEach(m -> {
                JsonObject message = m.getAsJsonObject();
                if (str(message, "serverId").equals(c.path("messageId")) && !str(message, "from").equals(c.path("userId"))) {
                    message.addProperty("read", true);
                }
            });
            return new JsonObject();
        });
        s.route("PUT", BACKEND, hal + "conversations/{conversationId}/read", c -> {
            JsonObject conv = conversation(c.path("conversationId"), c.path("userId"));
            conv.getAsJsonArray("messages").forEach(m -> {
                if (!str(m.getAsJsonObject(), "from").equals(c.path("userId"))) m.getAsJsonObject().addProperty("read", true);
            });
            return new JsonObject();
        });
        s.route("DELETE", BACKEND, hal + "conversations/{conversationId}", c -> {
            conversation(c.path("conversationId"), c.path("userId"));
            conversations.remove(c.path("conversationId"));
            return new JsonObject();
        });
        s.route("GET", BACKEND, hal + "block/{blockedUserId}", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isBlockedUser", blocked(c.path("userId"), c.path("blockedUserId")));
            return answer;
        });
        s.route("POST", BACKEND, hal + "block/{blockedUserId}", c -> {
            if (!blocked(c.path("userId"), c.path("blockedUserId"))) {
                JsonObject block = new JsonObject();
                block.addProperty("user_id", c.path("blockedUserId"));
                block.addProperty("blocked_by", c.path("userId"));
                block.addProperty("created_at", Store.now());
                store.blocks.add(block);
            }
            return new JsonObject();
        });
        s.route("DELETE", BACKEND, hal + "block/{blockedUserId}", c -> {
            store.blocks.removeIf(b -> c.path("userId").equals(str(b, "blocked_by")) && c.path("blockedUserId").equals(str(b, "user_id")));
            return new JsonObject();
        });
        s.route("GET", BACKEND, hal + "report_users/reasons", c -> {
            JsonArray reasons = new JsonArray();
            String[][] all = {{"spam", "Spam"}, {"fraud", "Fraude"}, {"offensive", "Lenguaje ofensivo"}};
            for (String[] r : all) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", r[0]);
                reason.addProperty("text", r[1]);
                reasons.add(reason);
            }
            JsonObject answer = embedded("reasons", reasons);
            answer.addProperty("locale", c.param("locale"));
            return answer;
        });
        s.route("POST", BACKEND, hal + "report_users", c -> {
            JsonObject report = c.json();
            if (str(report, "reported_user_id") == null) throw new Call.HttpError(400, "reported_user_id.missing", "reported_user_id");
            report.addProperty("reporter_id", c.path("userId"));
            reports.add(report);
            return new JsonObject();
        });
        // the library's configuration: the file types its attachments take; no integration is offered
        s.route("GET", BACKEND, hal + "configurations", c -> {
            JsonObject images = new JsonObject();
            images.add("images", mimeTypes("image/jpeg", "jpg", "image/png", "png"));
            images.add("documents", mimeTypes("application/pdf", "pdf"));
            JsonObject configuration = new JsonObject();
            configuration.add("imageServiceConfiguration", images);
            configuration.add("integrations", new JsonArray());
            return configuration;
        });
        s.route("POST", BACKEND, hal + "xmpp", c -> {
            String userId = c.path("userId");
            JsonObject user = new JsonObject();
            user.addProperty("id", userId);
            user.addProperty("site", "localhost");
            user.addProperty("token", "xmpp-" + userId);
            user.addProperty("xmppJid", userId + "_localhost@localhost");
            user.addProperty("connectionDelayInSeconds", 0);
            user.addProperty("xmppPort", 5222);
            return embedded("xmppUser", user);
        });
    }

    /** Pairs of a MIME type and its file extension. */
    private static JsonArray mimeTypes(String... typeAndExtension) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < typeAndExtension.length; i += 2) {
            JsonObject type = new JsonObject();
            type.addProperty("mimeType", typeAndExtension[i]);
            JsonArray extensions = new JsonArray();
            extensions.add(typeAndExtension[i + 1]);
            type.add("extensions", extensions);
            list.add(type);
        }
        return list;
    }

    private JsonObject reply(JsonObject conv, String userId, JsonObject body) {
        String partnerId = partner(conv, userId);
        if (blocked(partnerId, userId)) throw new Call.HttpError(403, "user.blocked", "user " + partnerId + " blocked " + userId);
        String text = str(body, "text");
        boolean attachments = body.has("attachments") && body.get("attachments").isJsonArray() && body.getAsJsonArray("attachments").size() > 0;
        if ((text == null || text.isBlank()) && !attachments) throw new Call.HttpError(400, "message.empty", "empty message");
        JsonObject message = new JsonObject();
        message.addProperty("id", "m-" + store.nextId());
        message.addProperty("from", userId);
        message.addProperty("text", text == null ? "" : text);
        message.addProperty("sentAt", Store.now());
        message.addProperty("read", false);
        if (body.has("type")) message.add("type", body.get("type"));
        if (attachments) message.add("attachments", body.get("attachments"));
        if (body.has("typeAttributes")) message.add("typeAttributes", body.get("typeAttributes"));
        if (body.has("clientMessageId")) message.add("clientMessageId", body.get("clientMessageId"));
        serverId(message);
        conv.getAsJsonArray("messages").add(message);
        return view(message, userId);
    }

    /** An ad as MessagingAdsProvider.MessagingAd reads it: its first photo, price, category and its owner's type. */
    private JsonObject messagingAd(JsonObject ad, String origin) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ad, "id"));
        o.addProperty("subject", str(ad, "title"));
        ads.photoUrls(ad, origin).stream().findFirst().ifPresent(url -> o.addProperty("image", url));
        o.addProperty("userId", str(ad, "userId"));
        o.addProperty("price", ad.get("price").getAsString());
        o.add("categoryIds", array(ad.get("categoryId")));
        store.users.stream().filter(u -> str(u, "id").equals(str(ad, "userId"))).findFirst()
            .ifPresent(u -> o.addProperty("userType", str(u, "sellerType").toLowerCase()));
        o.add("integrations", new JsonArray());
        o.add("customParameters", new JsonObject());
        return o;
    }

    private JsonObject messages(JsonObject conv, String userId) {
        JsonArray list = new JsonArray();
        conv.getAsJsonArray("messages").forEach(m -> list.add(view(m.getAsJsonObject(), userId)));
        JsonObject embedded = new JsonObject();
        embedded.add("messages", list);
        JsonObject answer = embedded("_embedded", embedded);
        answer.add("conversationContext", context(conv, userId));
        return answer;
    }

    /** A conversation as one of its two users sees it. */
    private JsonObject context(JsonObject conv, String userId) {
        String partnerId = partner(conv, userId);
        JsonObject partner = store.users.stream().filter(u -> str(u, "id").equals(partnerId)).findFirst().orElse(new JsonObject());
        JsonArray messages = conv.getAsJsonArray("messages");
        JsonObject last = messages.size() == 0 ? null : messages.get(messages.size() - 1).getAsJsonObject();
        long unseen = 0;
        for (JsonElement m : messages) {
            if (!str(m.getAsJsonObject(), "from").equals(userId) && !m.getAsJsonObject().get("read").getAsBoolean()) unseen++;
        }
        JsonObject c = new JsonObject();
        c.addProperty("conversationId", str(conv, "id"));
        c.addProperty("itemId", str(conv, "adId"));
        c.addProperty("itemType", ITEM_TYPE);
        c.addProperty("lastMessageDate", last == null ? DATE.format(Instant.now()) : date(last));
        c.addProperty("lastMessagePreview", last == null ? null : str(last, "text"));
        c.addProperty("partnerId", partnerId);
        c.addProperty("partnerName", str(partner, "name"));
        c.addProperty("subject", str(conv, "subject"));
        c.addProperty("unseenCounter", unseen);
        JsonObject realtime = new JsonObject();
        realtime.addProperty("presenceStatus", "offline");
        realtime.addProperty("jid", partnerId + "_localhost@localhost");
        c.add("realtimeContext", realtime);
        c.add("integrations", new JsonArray());
        c.add("alerts", new JsonArray());
        c.addProperty("isAvailable", store.ads.stream().anyMatch(a -> str(a, "id").equals(str(conv, "adId"))));
        return c;
    }

    private static JsonObject view(JsonObject message, String userId) {
        JsonObject v = new JsonObject();
        boolean outgoing = str(message, "from").equals(userId);
        v.addProperty("id", str(message, "serverId"));
        v.addProperty("date", date(message));
        v.addProperty("outgoing", outgoing);
        v.addProperty("read", !outgoing && message.get("read").getAsBoolean());
        v.addProperty("partnerRead", outgoing && message.get("read").getAsBoolean());
        v.addProperty("text", str(message, "text"));
        v.addProperty("type", message.has("type") ? str(message, "type") : "ApiTextMessage");
        for (String key : new String[] {"attachments", "typeAttributes", "clientMessageId"}) {
            if (message.has(key)) v.add(key, message.get(key));
        }
        return v;
    }

    private JsonObject conversation(String id, String userId) {
        JsonObject conv = conversations.get(id);
        if (conv == null || !member(conv, userId)) throw new Call.HttpError(404, "conversation.not.found", id);
        return conv;
    }

    private static boolean member(JsonObject conv, String userId) {
        return userId.equals(str(conv, "buyerId")) || userId.equals(str(conv, "sellerId"));
    }

    private static String partner(JsonObject conv, String userId) {
        return userId.equals(str(conv, "buyerId")) ? str(conv, "sellerId") : str(conv, "buyerId");
    }

    private boolean blocked(String blocker, String blockedId) {
        return store.blocks.stream().anyMatch(b -> blocker.equals(str(b, "blocked_by")) && blockedId.equals(str(b, "user_id")));
    }

    /** A version 1 (time-based) UUID whose time is the message's send time, its node taken from its id. */
    private static void serverId(JsonObject message) {
        long time = Instant.parse(str(message, "sentAt")).toEpochMilli() * 10000 + UUID_EPOCH_OFFSET;
        long most = (time << 32) | ((time >>> 16) & 0xFFFF0000L) | 0x1000L | ((time >>> 48) & 0x0FFFL);
        long least = 0x8000000000000000L | (str(message, "id").hashCode() & 0xFFFFFFFFL);
        message.addProperty("serverId", new UUID(most, least).toString());
    }

    private static String date(JsonObject message) {
        return DATE.format(Instant.parse(str(message, "sentAt")));
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject embedded(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }
}
