/*
 * The Pulse tracker's servers on the local stand-in server (see LocalServer), from the host root
 * under pulse/: the configuration (android-config.json, its "default" entry pointing at this
 * server's identity server and collector), the identity server (CIS), which gives each
 * identity an environment id and a JWE token, and the collector, which records the batches of
 * events that it takes (a JSON array of events, each with its @id and @type and, where it has a
 * device, that device's environment id and token as the identity server gave them; else 400).
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.alberio.stubs.server.Ads.str;

final class PulseRoutes {

    private static final String ROOT = "pulse/";

    /** Environment id to the JWE token given for it. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** The events the collector took, in order. */
    private final JsonArray events = new JsonArray();

    void register(LocalServer s) {
        s.route("GET", ROOT + "android-config.json", this::configuration);
        s.route("POST", ROOT + "cis/api/v1/identify", this::identify);
        s.route("POST", ROOT + "collector/api/v1/track", this::track);
        s.route("GET", ROOT + "collector/api/v1/track", c -> events());
    }

    private JsonObject configuration(Call c) {
        JsonObject entry = new JsonObject();
        entry.addProperty("cis", c.origin() + "/" + ROOT + "cis/");
        entry.addProperty("datacollector", c.origin() + "/" + ROOT + "collector/");
        entry.addProperty("minVersion", 1);
        entry.addProperty("cisRefreshInterval", 1800000);
        JsonObject envelope = new JsonObject();
        envelope.add("default", entry);
        return envelope;
    }

    private synchronized JsonObject identify(Call c) {
        JsonObject request = c.json();
        String clientId = str(request, "clientId");
        if (clientId == null || clientId.isBlank()) throw new Call.HttpError(400, "bad.request", "clientId missing");
        String environmentId = str(request, "environmentId");
        if (environmentId == null || !tokens.containsKey(environmentId)) environmentId = UUID.randomUUID().toString();
        String userId = str(request, "userId");
        String claims = clientId + "|" + environmentId + "|" + (userId == null ? "" : userId);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        tokens.put(environmentId, token);
        JsonObject answer = new JsonObject();
        answer.addProperty("environmentId", environmentId);
        answer.addProperty("jwe", token);
        JsonElement doTracking = request.get("doTracking");
        answer.addProperty("doTracking", doTracking == null || doTracking.isJsonNull() || doTracking.getAsBoolean());
        return answer;
    }

    private synchronized Object track(Call c) {
        JsonElement body;
        try {
            body = JsonParser.parseString(c.bodyText());
        } catch (RuntimeException e) {
            throw new Call.HttpError(400, "bad.request", "JSON array of events expected");
        }
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            throw new Call.HttpError(400, "bad.request", "JSON array of events expected");
        }
        for (JsonElement element : body.getAsJsonArray()) {
            String problem = problem(element);
            if (problem != null) throw new Call.HttpError(400, "bad.request", problem);
        }
        events.addAll(body.getAsJsonArray());
        return null;
    }

    /** Why the collector refuses an event, or null when it takes it. */
    private String problem(JsonElement element) {
        if (!element.isJsonObject()) return "event is not an object";
        JsonObject event = element.getAsJsonObject();
        String id = str(event, "@id");
        if (id == null || id.isBlank() || "0".equals(id)) return "event has no @id";
        if (str(event, "@type") == null) return "event " + id + " has no @type";
        JsonElement device = event.get("device");
        if (device == null || !device.isJsonObject()) return null;
        String environmentId = str(device.getAsJsonObject(), "environmentId");
        String token = str(device.getAsJsonObject(), "jweIds");
        String bare = environmentId == null ? null : environmentId.replaceFirst("^sdrn:[^:]*:environment:", "");
        if (bare == null || !tokens.containsKey(bare) || !tokens.get(bare).equals(token)) {
            return "event " + id + " has a device the identity server does not know";
        }
        return null;
    }

    private synchronized JsonArray events() {
        return events.deepCopy();
    }
}
