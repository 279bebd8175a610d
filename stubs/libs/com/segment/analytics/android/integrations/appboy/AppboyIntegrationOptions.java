// Stand-in for the options of the Segment-to-Braze integration (com.segment.analytics.android.integrations.appboy),
// which no registry serves in the form the app calls: whether only changed traits are sent.
package com.segment.analytics.android.integrations.appboy;

public final class AppboyIntegrationOptions {
    private final boolean traitDiffingEnabled;

    private AppboyIntegrationOptions(boolean traitDiffingEnabled) {
        this.traitDiffingEnabled = traitDiffingEnabled;
    }

    public static Builder builder() { return new Builder(); }

    public boolean isTraitDiffingEnabled() { return traitDiffingEnabled; }

    public static final class Builder {
        private boolean traitDiffingEnabled;

        public Builder enableTraitDiffing(boolean enable) {
            this.traitDiffingEnabled = enable;
            return this;
        }

        public AppboyIntegrationOptions build() { return new AppboyIntegrationOptions(traitDiffingEnabled); }
    }
}
