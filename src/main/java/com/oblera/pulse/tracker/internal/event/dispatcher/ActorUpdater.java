/*
 * Fills in the "@id" of an event payload's "actor" object when it holds a placeholder: the string
 * "0", the empty string or JSON null. A missing, null or non-object actor, a missing id, or any
 * other id value leaves the payload untouched. When the identity has a user id, that id replaces
 * the placeholder. Otherwise the placeholder is removed, and an actor left with no fields is
 * dropped from the payload.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ActorUpdater {

    private static final String ACTOR_ATTR = "actor";
    private static final String ID_ATTR = "@id";
    private static final JsonElement PLACEHOLDER_ZERO = new JsonPrimitive("0");
    private static final JsonElement PLACEHOLDER_EMPTY = new JsonPrimitive("");

    public void update(@NonNull JsonObject payloadJSON, @NonNull Identity identity) {
        if (!payloadJSON.has(ACTOR_ATTR)) return;

        JsonElement actorJSON = payloadJSON.get(ACTOR_ATTR);
        if (JsonNull.INSTANCE.equals(actorJSON)) return;
        if (!actorJSON.isJsonObject()) return;
        final JsonObject actorJSONObject = actorJSON.getAsJsonObject();

        if (!actorJSONObject.has(ID_ATTR)) return;
        final JsonElement actorIdJSON = actorJSONObject.get(ID_ATTR);
        final boolean zeroPlaceHolder = PLACEHOLDER_ZERO.equals(actorIdJSON);
        final boolean emptyPlaceHolder = PLACEHOLDER_EMPTY.equals(actorIdJSON);
        final boolean nullPlaceHolder = JsonNull.INSTANCE.equals(actorIdJSON);
        if (!(zeroPlaceHolder || emptyPlaceHolder || nullPlaceHolder)) return;

        if (TextUtils.isEmpty(identity.userId)) {
            actorJSONObject.remove(ID_ATTR);
            // For example, an actor of {"@id":"0"} with no user id loses its only field, so the
            // whole "actor" key is removed.
            final boolean actorJSONObjectEmpty = actorJSONObject.entrySet().isEmpty();
            if (actorJSONObjectEmpty) {
                payloadJSON.remove(ACTOR_ATTR);
            }
        } else {
            actorJSONObject.addProperty(ID_ATTR, identity.userId);
        }
    }
}
