// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final int code;
    private final String description;

    public PbFindSizeError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }

    @Override
    public String toString() { return "PbFindSizeError(" + code + ", " + description + ")"; }
}
