/*
 * Account endpoints of the local stand-in server (see LocalServer): the password
 * reminder (MONOLITH), two-factor codes (MS_USER_VERIFICATION), phone verification (MS_USER_PROFILE), the
 * chat e-mail setting (MS_CONTACT), and the privacy consents, data export and account deletion requests
 * (MS_PRIVACY). Codes "sent" by SMS or e-mail are kept in Store.sentCodes, where LocalServer.lastCodeSentTo
 * reads them as the user would, and printed on the console (the gateway's stand-in).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.alberio.stubs.server.Ads.str;

final class AccountRoutes {

    /** The consents the privacy service asks for: id, brief and full description; only the first is given at sign-up. */
    private static final List<String[]> CONSENTS = List.of(
        new String[] {"SERVICE_CONDITIONS_AND_PRIVACY", "Service conditions and privacy", "I accept the service conditions and the privacy policy."},
        new String[] {"MARKETING_COMMUNICATIONS", "Offers and news", "I want to receive offers and news by e-mail."},
        new String[] {"THIRD_PARTY_MARKETING", "Partner offers", "I want to receive offers of partner companies."});
    private static final int PHONE_CODES_PER_NUMBER = 3;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** User id to the phone number being verified and how many codes went to it. */
    private final Map<String, JsonObject> phoneVerifications = new LinkedHashMap<>();
    private final Map<String, Map<String, Boolean>> consents = new LinkedHashMap<>();
    private final Map<String, Boolean> chatEmails = new LinkedHashMap<>();
    /** User id to the data export request. */
    private final Map<String, JsonObject> exports = new LinkedHashMap<>();

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("POST", "MONOLITH", "v2/login/recordarClave.php", c -> {
            JsonObject user = store.userByEmail(String.valueOf(c.param("email")));
            if (user == null) throw new Call.HttpError(404, "user.not.found", "no account for " + c.param("email"));
            send(user, str(user, "email"), code());
            JsonObject o = new JsonObject();
            o.addProperty("ok", true);
            return o;
        });
        s.route("POST", "api/v1/users/{userId}/verifications/2fa", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            send(user, str(user, "email"), code());
            return null;
        });
        s.route("POST", "v2/users/{userId}/phone-verifications", this::sendPhoneCode);
        // e-mail verification: the link's token "sent" to the user, then checked against the last one sent
        s.route("POST", "v1/users/{userId}/email-verification-requests", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            send(user, str(user, "email"), code());
            return null;
        });
        s.route("PUT", "v1/users/{userId}/email-verifications", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            String token = str(c.json(), "token");
            if (token == null || !token.equals(store.sentCodes.get(c.path("userId")))) {
                throw new Call.HttpError(400, "email.verification.invalid.token", "the verification link is not valid");
            }
            store.sentCodes.remove(c.path("userId"));
            user.addProperty("emailVerified", true);
            return null;
        });
        // profile settings: the name and the account type (private or professional seller)
        s.route("PUT", "v1/users/{userId}/name", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            String name = str(c.json(), "name");
            if (name == null || name.isBlank()) throw new Call.HttpError(400, "user.invalid.name", "a name is required");
            user.addProperty("name", name.trim());
            return null;
        });
        s.route("PUT", "api/v1/users/{userId}/seller-type", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            String type = str(c.json(), "sellerType");
            if (!"PRIVATE".equals(type) && !"PROFESSIONAL".equals(type)) throw new Call.HttpError(400, "user.invalid.seller.type", String.valueOf(type));
            user.addProperty("sellerType", type);
            return null;
        });
        s.route("PUT", "v2/users/{userId}/phone-verifications", this::verifyPhoneCode);
        s.route("GET", "api/v1/users/{userId}/settings/chat", c -> {
            c.requireUser(c.path("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("emailEnabled", chatEmails.getOrDefault(c.path("userId"), true));
            return o;
        });
        s.route("PUT", "api/v1/users/{userId}/settings/chat", c -> {
            c.requireUser(c.path("userId"));
            JsonElement enabled = c.json().get("emailEnabled");
            if (enabled == null || !enabled.isJsonPrimitive()) throw new Call.HttpError(400, "bad.request", "emailEnabled is required");
            chatEmails.put(c.path("userId"), enabled.getAsBoolean());
            return null;
        });
        s.route("GET", "api/v1/users/{userId}/consents", this::consents);
        s.route("POST", "api/v1/users/{userId}/consents", this::updateConsents);
        s.route("POST", "v1/users/{userId}/requests/export", c -> {
            c.requireUser(c.path("userId"));
            JsonObject request = exports.get(c.path("userId"));
            if (request == null) {
                request = new JsonObject();
                request.addProperty("requestId", store.nextId());
                request.addProperty("requestedAt", Store.now());
                request.addProperty("updatedAt", Store.now());
                request.addProperty("status", "in_progress");
                exports.put(c.path("userId"), request);
                return request.deepCopy();
            }
            return exportStatus(c.path("userId"));
        });
        s.route("GET", "v1/users/{userId}/requests/export", c -> {
            c.requireUser(c.path("userId"));
            return exportStatus(c.path("userId"));
        });
        s.route("GET", "v1/users/{userId}/requests/export/files/current", c -> {
            c.requireUser(c.path("userId"));
            if (!"completed".equals(str(exportStatus(c.path("userId")), "status"))) {
                throw new Call.HttpError(404, "privacy.export.not.ready", "the export is not ready");
            }
            JsonObject o = new JsonObject();
            o.addProperty("link", c.origin() + "/exports/" + c.path("userId") + "-" + str(exports.get(c.path("userId")), "requestId") + ".zip");
            return o;
        });
        s.route("POST", "v1/users/{userId}/requests/delete", c -> {
            JsonObject user = c.requireUser(c.path("userId"));
            if (user.has("deletionRequestedAt")) throw new Call.HttpError(409, "privacy.delete.already.requested", "deletion already requested");
            user.addProperty("deletionRequestedAt", Store.now());
            return null;
        });
    }

    /** Keeps the code "sent" to the user and prints it, as the SMS and e-mail gateway's stand-in. */
    private void send(JsonObject user, String to, String code) {
        store.sentCodes.put(str(user, "id"), code);
        System.out.println("Local server sent a code: user " + str(user, "id") + ", to " + to + ", code " + code);
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** The SMS code of a phone verification: four figures, as the code screen takes them. */
    private String phoneCode() {
        return String.format("%04d", random.nextInt(10_000));
    }

    // ---- phone verification ----

    /** Sends a code by SMS to a Spanish number of 9 digits; at most 3 codes a number; a verified user is refused. */
    private Object sendPhoneCode(Call c) {
        JsonObject user = c.requireUser(c.path("userId"));
        if (user.has("phoneVerified") && user.get("phoneVerified").getAsBoolean()) {
            throw new Call.HttpError(409, "verification.user-already-verified-exception", "the phone is already verified");
        }
        String phone = String.valueOf(str(c.json(), "phoneNumber")).replaceAll("[\\s-]", "").replaceFirst("^\\+34", "");
        if (!phone.matches("[6789]\\d{8}")) throw new Call.HttpError(400, "verifications.invalid-phone-number", "invalid phone " + phone);
        JsonObject pending = phoneVerifications.get(c.path("userId"));
        int sent = pending != null && phone.equals(str(pending, "phone")) ? pending.get("sent").getAsInt() : 0;
        if (sent >= PHONE_CODES_PER_NUMBER) throw new Call.HttpError(429, "verifications.verification-limit", "too many codes for " + phone);
        pending = new JsonObject();
        pending.addProperty("phone", phone);
        pending.addProperty("sent", sent + 1);
        phoneVerifications.put(c.path("userId"), pending);
        send(user, phone, phoneCode());
        return null;
    }

    /** The last code sent verifies the phone it was sent to. */
    private Object verifyPhoneCode(Call c) {
        JsonObject user = c.requireUser(c.path("userId"));
        if (user.has("phoneVerified") && user.get("phoneVerified").getAsBoolean()) {
            throw new Call.HttpError(409, "verification.user-already-verified-exception", "the phone is already verified");
        }
        JsonObject pending = phoneVerifications.get(c.path("userId"));
        String code = str(c.json(), "code");
        if (pending == null || code == null || !code.equals(store.sentCodes.get(c.path("userId")))) {
            throw new Call.HttpError(400, "verifications.invalid-verification-code", "wrong code");
        }
        phoneVerifications.remove(c.path("userId"));
        user.addProperty("phone", str(pending, "phone"));
        user.addProperty("phoneVerified", true);
        return null;
    }

    // ---- privacy ----

    /** The user's consents; the service conditions are given by every seed user, the rest are off until changed. */
    private Map<String, Boolean> consentsOf(String userId) {
        return consents.computeIfAbsent(userId, id -> {
            Map<String, Boolean> given = new LinkedHashMap<>();
            CONSENTS.forEach(k -> given.put(k[0], k == CONSENTS.get(0)));
            return given;
        });
    }

    private JsonObject consents(Call c) {
        c.requireUser(c.path("userId"));
        Map<String, Boolean> given = consentsOf(c.path("userId"));
        JsonArray list = new JsonArray();
        for (String[] k : CONSENTS) {
            JsonObject o = new JsonObject();
            o.addProperty("consentId", k[0]);
            o.addProperty("checked", given.get(k[0]));
            o.addProperty("briefDescription", k[1]);
            o.addProperty("fullDescription", k[2]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("consents", list);
        return o;
    }

    /** Sets the listed consents; an unknown id refuses the whole change (400). */
    private Object updateConsents(Call c) {
        c.requireUser(c.path("userId"));
        JsonArray changes = c.json().getAsJsonArray("consents");
        if (changes == null) throw new Call.HttpError(400, "bad.request", "consents are required");
        Map<String, Boolean> given = consentsOf(c.path("userId")), next = new LinkedHashMap<>(given);
        for (JsonElement e : changes) {
            String id = str(e.getAsJsonObject(), "id");
            if (!next.containsKey(id)) throw new Call.HttpError(400, "privacy.consent.unknown", "unknown consent " + id);
            next.put(id, e.getAsJsonObject().get("value").getAsBoolean());
        }
        given.putAll(next);
        return null;
    }

    /** An export is made once requested: in progress on the request's answer, completed on every later read. */
    private JsonObject exportStatus(String userId) {
        JsonObject request = exports.get(userId);
        if (request == null) throw new Call.HttpError(404, "privacy.export.not.found", "no export requested");
        request.addProperty("status", "completed");
        return request.deepCopy();
    }
}
