/*
 * Holds the body sent when a notification event's status changes: the site name, and whether the
 * notification was received or read.
 */
package com.oblera.knocker.android.api.status;

public class EventStatusPayload {
    private final String siteName;
    private final Status status;

    public EventStatusPayload(String siteName, Status status) {
        this.siteName = siteName;
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        /**
         * Each constant carries the lowercase text that getName returns; READ, for example, gives
         * "read".
         */
        RECEIVED("received"), READ("read");

        private String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
