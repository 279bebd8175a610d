/*
 * Trust rating endpoints of the local stand-in server (see LocalServer), under the TRUST_RATING
 * backend: trust tokens for a user, the HAL service root of the rating API, trades between a seller
 * and a buyer (each side gets a feedback token), the questionnaire a token opens with the answers
 * saved so far, and the answers a token posts. A completed questionnaire answers with an empty body
 * (feedback already left); a trade closes once both sides completed theirs. A seller's leads on an
 * item are the buyers of the item's chat channels (ChatRoutes); a user's public feedback is the
 * questionnaires that the other side of their trades sent, which the rated user may reply to once and
 * anyone signed in may report.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.alberio.stubs.server.Ads.str;

final class TrustRoutes {

    private static final String BACKEND = "TRUST_RATING";
    private static final String ROOT = "v1/rating";
    /** The questionnaire this server asks each side of a trade: key, text, help text. */
    private static final List<String[]> QUESTIONS = List.of(
        new String[] {"1", "How was the communication?", "Think of replies and manners"},
        new String[] {"2", "Did the deal go as agreed?", "Price, item and meeting"});

    private final Map<String, String> trustTokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> trades = new LinkedHashMap<>();
    /** Feedback token to its questionnaire state: trade id, role, answers, text review, completed. */
    private final Map<String, JsonObject> feedbacks = new LinkedHashMap<>();
    /** The reports sent: feedback id, reporter, reason, detail, and whether a reply was reported. */
    private final List<JsonObject> reports = new ArrayList<>();

    private final Store store;

    TrustRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("POST", BACKEND, "v1/token", this::token);
        s.route("GET", BACKEND, ROOT, this::serviceRoot);
        s.route("POST", BACKEND, ROOT + "/trades", this::createTrade);
        s.route("GET", BACKEND, ROOT + "/feedback", this::questions);
        s.route("POST", BACKEND, ROOT + "/feedback", this::submit);
        s.route("GET", BACKEND, ROOT + "/leads", this::leads);
        s.route("GET", BACKEND, ROOT + "/public-feedback", this::publicFeedback);
        s.route("POST", BACKEND, ROOT + "/reports", c -> report(c, false));
        s.route("POST", BACKEND, ROOT + "/reply-reports", c -> report(c, true));
        s.route("POST", BACKEND, ROOT + "/replies", this::reply);
    }

    private static String bearer(Call c) {
        String header = c.header("Authorization");
        return header == null ? null : header.replaceFirst("^Bearer\\s+", "").trim();
    }

    private static JsonObject link(String href) {
        JsonObject o = new JsonObject();
        o.addProperty("href", href);
        return o;
    }

    private static String base(Call c) {
        return c.origin() + "/" + BACKEND.toLowerCase() + "/" + ROOT;
    }

    private synchronized JsonObject token(Call c) {
        String userId = str(c.json(), "externalUserId");
        if (userId == null || userId.isBlank()) throw new Call.HttpError(400, "bad.request", "externalUserId missing");
        String token = "trust-" + UUID.randomUUID();
        trustTokens.put(token, userId);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private JsonObject serviceRoot(Call c) {
        JsonObject links = new JsonObject();
        links.add("trades-user", link(base(c) + "/trades"));
        links.add("open-feedback-on-item", link(base(c) + "/feedback"));
        JsonObject leads = link(base(c) + "/leads{?sellerExternalId,itemExternalId}");
        leads.addProperty("templated", true);
        links.add("leads", leads);
        JsonObject received = link(base(c) + "/public-feedback{?sdrn}");
        received.addProperty("templated", true);
        links.add("public-received-feedback", received);
        links.add("report-feedback", link(base(c) + "/reports"));
        links.add("report-feedback-reply", link(base(c) + "/reply-reports"));
        links.add("reply-feedback", link(base(c) + "/replies"));
        JsonObject o = new JsonObject();
        o.add("_links", links);
        return o;
    }

    private synchronized JsonObject createTrade(Call c) {
        String userId = trustTokens.get(String.valueOf(bearer(c)));
        if (userId == null) throw new Call.HttpError(401, "unauthorized", "trust token missing or unknown");
        JsonObject body = c.json();
        String seller = str(body, "sellerExternalId");
        String buyer = str(body, "buyerExternalId");
        if (!userId.equals(seller)) throw new Call.HttpError(403, "forbidden", "only the seller creates the trade");
        if (buyer == null || buyer.equals(seller)) throw new Call.HttpError(400, "bad.request", "buyer missing");
        JsonObject trade = body.deepCopy();
        String id = "trade-" + (trades.size() + 1);
        trade.addProperty("id", id);
        trade.addProperty("status", "OPEN");
        trades.put(id, trade);
        JsonObject tokens = new JsonObject();
        for (String role : List.of("SELLER", "BUYER")) {
            String token = "feedback-" + UUID.randomUUID();
            JsonObject feedback = new JsonObject();
            feedback.addProperty("tradeId", id);
            feedback.addProperty("role", role);
            feedback.add("answers", new JsonArray());
            feedback.addProperty("completed", false);
            feedbacks.put(token, feedback);
            tokens.addProperty(role.toLowerCase() + "Token", token);
        }
        JsonObject o = new JsonObject();
        o.add("tokens", tokens);
        return o;
    }

    /** The last segment of an sdrn ("sdrn:oblera:user:1002" -> "1002"), the id the other routes use. */
    private static String id(String sdrn) {
        return sdrn == null ? null : sdrn.substring(sdrn.lastIndexOf(':') + 1);
    }

    /** The buyers who wrote to the seller about the item, newest message first. */
    private synchronized JsonArray leads(Call c) {
        String userId = trustTokens.get(String.valueOf(bearer(c)));
        if (userId == null) throw new Call.HttpError(401, "unauthorized", "trust token missing or unknown");
        String seller = c.param("sellerExternalId");
        if (!userId.equals(seller)) throw new Call.HttpError(403, "forbidden", "only the seller reads the item's leads");
        String item = id(c.param("itemExternalId"));
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject ch : store.channels.values()) {
            JsonObject detail = ch.getAsJsonObject("custom").getAsJsonObject("extra_data").getAsJsonObject("adDetail");
            if (String.valueOf(item).equals(str(detail, "adId")) && id(seller).equals(str(detail, "adOwnerId"))
                && !ch.getAsJsonArray("messages").isEmpty()) channels.add(ch);
        }
        channels.sort(Comparator.comparing((JsonObject ch) -> str(ch, "last_message_at")).reversed());
        JsonArray leads = new JsonArray();
        for (JsonObject ch : channels) {
            String buyer = str(ch.getAsJsonObject("custom").getAsJsonObject("extra_data").getAsJsonObject("adDetail"), "adBuyerId");
            JsonObject user = store.user(buyer);
            JsonObject lead = new JsonObject();
            lead.addProperty("externalUserId", "sdrn:oblera:user:" + buyer);
            lead.addProperty("name", user == null ? null : str(user, "name"));
            lead.addProperty("lastMessageDate", str(ch, "last_message_at"));
            leads.add(lead);
        }
        return leads;
    }

    /**
     * The feedback that the user (sdrn) received: each sent questionnaire of the other side of their trades, newest
     * first, with its author, the author's role, the mean of its scale answers (0 to 1) and its text review.
     */
    private synchronized JsonArray publicFeedback(Call c) {
        String target = id(c.param("sdrn"));
        JsonArray participants = new JsonArray();
        for (JsonObject feedback : feedbacks.values()) {
            JsonObject trade = trades.get(str(feedback, "tradeId"));
            boolean bySeller = "SELLER".equals(str(feedback, "role"));
            String author = id(str(trade, bySeller ? "sellerExternalId" : "buyerExternalId"));
            String rated = id(str(trade, bySeller ? "buyerExternalId" : "sellerExternalId"));
            if (!feedback.get("completed").getAsBoolean() || !String.valueOf(target).equals(rated)) continue;
            double sum = 0;
            int count = 0;
            for (JsonElement e : feedback.getAsJsonArray("answers")) {
                JsonObject answer = e.getAsJsonObject();
                if (answer.has("rating") && answer.has("scalePoints") && answer.get("scalePoints").getAsInt() > 0) {
                    sum += answer.get("rating").getAsDouble() / answer.get("scalePoints").getAsInt();
                    count++;
                }
            }
            JsonObject given = new JsonObject();
            given.addProperty("tradeId", tradeNumber(str(feedback, "tradeId")));
            given.addProperty("feedbackId", feedbackId(feedback));
            given.addProperty("ownerId", "sdrn:oblera:user:" + author);
            given.addProperty("textReview", str(feedback, "textReview"));
            if (feedback.has("reply")) given.add("reply", feedback.get("reply"));
            if (count > 0) given.addProperty("score", sum / count);
            given.addProperty("givenAt", str(feedback, "sentAt"));
            JsonObject user = store.user(author);
            JsonObject participant = new JsonObject();
            participant.addProperty("name", user == null ? null : str(user, "name"));
            participant.addProperty("role", str(feedback, "role"));
            participant.add("feedback", given);
            participants.add(participant);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = participants.size() - 1; i >= 0; i--) newestFirst.add(participants.get(i));
        return newestFirst;
    }

    private static int tradeNumber(String tradeId) {
        return Integer.parseInt(tradeId.substring("trade-".length()));
    }

    /** A sent questionnaire's number: its place among all questionnaires, from 1. */
    private int feedbackId(JsonObject feedback) {
        return new ArrayList<>(feedbacks.values()).indexOf(feedback) + 1;
    }

    private String signedIn(Call c, JsonObject body) {
        String userId = trustTokens.get(String.valueOf(bearer(c)));
        if (userId == null) throw new Call.HttpError(401, "unauthorized", "trust token missing or unknown");
        if (!userId.equals(str(body, "externalUserId"))) throw new Call.HttpError(403, "forbidden", "another user's request");
        return userId;
    }

    /** A report of a sent questionnaire (or of its reply): recorded once per reporter; 404 for none such. */
    private synchronized JsonObject report(Call c, boolean ofReply) {
        JsonObject body = c.json();
        String reporter = signedIn(c, body);
        int id = body.has("feedbackId") ? body.get("feedbackId").getAsInt() : 0;
        List<JsonObject> all = new ArrayList<>(feedbacks.values());
        if (id < 1 || id > all.size() || !all.get(id - 1).get("completed").getAsBoolean()
            || (ofReply && !all.get(id - 1).has("reply"))) throw new Call.HttpError(404, "not.found", "no such feedback");
        if (str(body, "reason") == null) throw new Call.HttpError(400, "bad.request", "reason missing");
        for (JsonObject r : reports) {
            if (r.get("feedbackId").getAsInt() == id && reporter.equals(str(r, "externalUserId"))
                && r.get("ofReply").getAsBoolean() == ofReply) throw new Call.HttpError(409, "report.sent", "already reported");
        }
        JsonObject report = body.deepCopy();
        report.addProperty("ofReply", ofReply);
        reports.add(report);
        return report;
    }

    /** The rated user's reply to the questionnaire sent about them on the trade; once only. */
    private synchronized JsonObject reply(Call c) {
        JsonObject body = c.json();
        String user = signedIn(c, body);
        String tradeId = "trade-" + (body.has("tradeId") ? body.get("tradeId").getAsInt() : 0);
        JsonObject trade = trades.get(tradeId);
        if (trade == null || str(body, "reply") == null) throw new Call.HttpError(404, "not.found", "no such trade");
        String role = user.equals(str(trade, "sellerExternalId")) ? "BUYER" : user.equals(str(trade, "buyerExternalId")) ? "SELLER" : null;
        JsonObject about = feedbacks.values().stream()
            .filter(f -> tradeId.equals(str(f, "tradeId")) && str(f, "role").equals(role) && f.get("completed").getAsBoolean())
            .findFirst().orElseThrow(() -> new Call.HttpError(404, "not.found", "no feedback about this user on the trade"));
        if (about.has("reply")) throw new Call.HttpError(409, "reply.sent", "already replied");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", feedbackId(about));
        reply.addProperty("ownerId", user);
        reply.addProperty("text", str(body, "reply"));
        reply.addProperty("givenAt", Store.now());
        JsonObject author = store.user(id(user));
        reply.addProperty("authorName", author == null ? null : str(author, "name"));
        about.add("reply", reply);
        return reply;
    }

    private JsonObject feedback(Call c) {
        JsonObject feedback = feedbacks.get(String.valueOf(bearer(c)));
        if (feedback == null) throw new Call.HttpError(401, "unauthorized", "feedback token unknown");
        return feedback;
    }

    private synchronized Object questions(Call c) {
        JsonObject feedback = feedback(c);
        if (feedback.get("completed").getAsBoolean()) {
            return new LocalServer.Reply(200, "application/json", new byte[0]);
        }
        return questionsList(c, feedback);
    }

    private JsonObject questionsList(Call c, JsonObject feedback) {
        JsonObject trade = trades.get(str(feedback, "tradeId"));
        String role = str(feedback, "role");
        JsonArray questions = new JsonArray();
        for (String[] q : QUESTIONS) {
            JsonObject question = new JsonObject();
            question.addProperty("type", "SCALE");
            question.addProperty("key", Integer.parseInt(q[0]));
            question.addProperty("question", q[1]);
            question.addProperty("questionHelpText", q[2]);
            question.addProperty("skippable", false);
            JsonObject links = new JsonObject();
            links.add("self", link(base(c) + "/questions/" + q[0]));
            question.add("_links", links);
            questions.add(question);
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", str(trade, "id"));
        JsonObject item = new JsonObject();
        item.addProperty("id", str(trade, "itemExternalId"));
        item.addProperty("title", str(trade, "itemTitle"));
        o.add("item", item);
        o.addProperty("textReviewConfiguration", "ENABLED_OPTIONAL");
        JsonObject settings = new JsonObject();
        settings.addProperty("title", "Tell others about the deal");
        o.add("textReviewSettings", settings);
        o.add("questions", questions);
        o.add("answers", feedback.getAsJsonArray("answers").deepCopy());
        JsonObject status = new JsonObject();
        status.addProperty("status", str(trade, "status"));
        o.add("trade", status);
        JsonObject author = new JsonObject();
        author.addProperty("externalUserId", str(trade, "SELLER".equals(role) ? "sellerExternalId" : "buyerExternalId"));
        o.add("author", author);
        o.addProperty("tradeRole", role);
        o.addProperty("segmentExternalId", str(trade, "segmentExternalId"));
        JsonObject toggles = new JsonObject();
        toggles.addProperty("autoSaverEnabled", true);
        o.add("featureToggles", toggles);
        JsonObject links = new JsonObject();
        links.add("feedback", link(base(c) + "/feedback"));
        o.add("_links", links);
        return o;
    }

    private synchronized JsonObject submit(Call c) {
        JsonObject feedback = feedback(c);
        if (feedback.get("completed").getAsBoolean()) throw new Call.HttpError(409, "feedback.left", "feedback already left");
        JsonObject body = c.json();
        JsonArray stored = feedback.getAsJsonArray("answers");
        if (body.has("answers")) {
            for (JsonElement answer : body.getAsJsonArray("answers")) {
                String question = str(answer.getAsJsonObject(), "question");
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (String.valueOf(question).equals(str(stored.get(i).getAsJsonObject(), "question"))) stored.remove(i);
                }
                stored.add(answer.deepCopy());
            }
        }
        if (str(body, "textReview") != null) feedback.addProperty("textReview", str(body, "textReview"));
        if (body.has("isComplete") && body.get("isComplete").getAsBoolean()) {
            feedback.addProperty("completed", true);
            feedback.addProperty("sentAt", Store.now());
            String tradeId = str(feedback, "tradeId");
            boolean bothDone = feedbacks.values().stream()
                .filter(f -> tradeId.equals(str(f, "tradeId")))
                .allMatch(f -> f.get("completed").getAsBoolean());
            if (bothDone) trades.get(tradeId).addProperty("status", "CLOSED");
        }
        return questionsList(c, feedback);
    }
}
