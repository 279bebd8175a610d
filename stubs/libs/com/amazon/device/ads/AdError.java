// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
// The error a failed bid request reports.
package com.amazon.device.ads;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "AdError(" + message + ")"; }
}
