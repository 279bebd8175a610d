// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED("Initialized"),
    SERVER_STATUS_WARNING("Server status could not be checked"),
    FAILED("This build has no bidding server");

    private final String description;

    InitializationStatus(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }
}
