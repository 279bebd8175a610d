// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// An ad request: the custom targeting and publisher id it carries.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle customTargeting;
    private final String publisherProvidedId;

    protected AdRequest(Bundle customTargeting, String publisherProvidedId) {
        this.customTargeting = customTargeting;
        this.publisherProvidedId = publisherProvidedId;
    }

    public Bundle getCustomTargeting() { return new Bundle(customTargeting); }

    public String getPublisherProvidedId() { return publisherProvidedId; }

    public static class Builder {
        protected final Bundle customTargeting = new Bundle();
        protected String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.putString(key, String.join(",", values));
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(customTargeting, publisherProvidedId);
        }
    }
}
