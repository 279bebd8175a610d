/*
 * Gives an event payload a fresh random UUID string as its top-level "@id" when that field holds a
 * placeholder: the string "0", the empty string or JSON null. A payload without "@id", or with any
 * other value there, is left unchanged, so an id assigned earlier survives repeated calls.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.UUID;

public class EventIdUpdater {

    private static final String ID_ATTR = "@id";
    private static final JsonElement PLACEHOLDER_ZERO = new JsonPrimitive("0");
    private static final JsonElement PLACEHOLDER_EMPTY = new JsonPrimitive("");

    public void update(@NonNull JsonObject payloadJSON, @NonNull Identity identity) {
        if (!payloadJSON.has(ID_ATTR)) return;

        JsonElement idJSON = payloadJSON.get(ID_ATTR);
        final boolean zeroPlaceHolder = PLACEHOLDER_ZERO.equals(idJSON);
        final boolean emptyPlaceHolder = PLACEHOLDER_EMPTY.equals(idJSON);
        final boolean nullPlaceHolder = JsonNull.INSTANCE.equals(idJSON);
        if (!(zeroPlaceHolder || emptyPlaceHolder || nullPlaceHolder)) return;

        // Each placeholder gets a new random id; for example, "0" becomes a 36-character UUID
        // string.
        payloadJSON.addProperty(ID_ATTR, UUID.randomUUID().toString());
    }
}
