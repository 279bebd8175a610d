// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// An Ad Manager request: custom targeting and a publisher-provided id.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.List;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Bundle customTargeting, String publisherProvidedId) {
        super(customTargeting, publisherProvidedId);
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private String publisherProvidedId;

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

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(customTargeting, publisherProvidedId);
        }
    }
}
