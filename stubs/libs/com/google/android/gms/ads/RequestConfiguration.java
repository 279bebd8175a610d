// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// Global request settings: test devices and the personalisation state.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    private RequestConfiguration(List<String> testDeviceIds, PublisherPrivacyPersonalizationState state) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
        this.publisherPrivacyPersonalizationState = state;
    }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return publisherPrivacyPersonalizationState;
    }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds).setPublisherPrivacyPersonalizationState(publisherPrivacyPersonalizationState);
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();
        private PublisherPrivacyPersonalizationState state = PublisherPrivacyPersonalizationState.DEFAULT;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            this.state = state;
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds, state); }
    }
}
