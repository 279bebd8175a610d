/*
 * Rebuilds the JSON body of a not-yet-ready event using an identity that is ready. update parses
 * the body with Gson and passes the same JsonObject to the event-id, device and actor updaters in
 * that order, so each can edit it in place. The serialized result is wrapped in a new Event marked
 * ready, with the original id and identity.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class EventUpdater {

    @NonNull
    private final JsonParser jsonParser;

    @NonNull
    private final EventIdUpdater eventIdUpdater;

    @NonNull
    private final DeviceUpdater deviceUpdater;

    @NonNull
    private final ActorUpdater actorUpdater;

    public EventUpdater(  @NonNull EventIdUpdater eventIdUpdater,
                          @NonNull DeviceUpdater deviceUpdater,
                          @NonNull ActorUpdater actorUpdater
    ) {
        this.eventIdUpdater = eventIdUpdater;
        this.deviceUpdater = deviceUpdater;
        this.actorUpdater = actorUpdater;
        jsonParser = new JsonParser();
    }

    @NonNull
    private JsonObject getJson(@NonNull String json) {
        // Throws when the text is not valid JSON or is not a JSON object; update catches both
        // cases.
        return jsonParser.parse(json).getAsJsonObject();
    }

    @NonNull
    public Event update(@NonNull Event event, @NonNull Identity identity) {
        AssertionUtils.assertFalse("Event is already up to date. Cannot update it.", event.isReady);
        AssertionUtils.assertTrue("Identity is not ready. Cannot use it to update event.", identity.isReady());

        JsonObject json;

        try {
            json = getJson(event.body);

        } catch (Exception e) {
            // If json is invalid for whatever reason, just return the original event
            return event;
        }

        // Each updater edits the shared JsonObject, and the body is serialized only after all
        // three have run.
        eventIdUpdater.update(json, identity);
        deviceUpdater.update(json, identity);
        actorUpdater.update(json, identity);

        String updatedBody = json.toString();
        // The input event is left as it was; callers must use the returned copy, whose isReady is
        // true.
        return new Event(event.id, updatedBody, event.identity, true);
    }
}
