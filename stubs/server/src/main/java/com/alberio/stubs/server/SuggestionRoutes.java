/*
 * The contact endpoint of the local stand-in server (see LocalServer) that the app rating dialog
 * sends its feedback to, under the MS_CONTACT backend: each message is kept with its kind; an empty
 * message is refused.
 */
package com.alberio.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SuggestionRoutes {

    private final List<Map<String, String>> messages = new ArrayList<>();

    SuggestionRoutes(Store store) {
    }

    void register(LocalServer s) {
        s.route("POST", "v1/contact-messages", this::send);
    }

    private Object send(Call c) {
        String message = c.param("message");
        if (message == null || message.isBlank()) throw new Call.HttpError(400, "message.empty", "message is empty");
        messages.add(Map.of("message", message, "type", String.valueOf(c.param("type"))));
        return null;
    }
}
