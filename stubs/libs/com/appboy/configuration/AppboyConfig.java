// Stand-in for the old Appboy configuration (com.appboy.configuration.AppboyConfig), which no served Braze build still
// holds; called members only. Its builder hands each setting on to the served Braze builder (BrazeConfig.Builder).
package com.appboy.configuration;

import com.appboy.enums.SdkFlavor;

import com.braze.configuration.BrazeConfig;

public final class AppboyConfig {
    public final BrazeConfig brazeConfig;

    private AppboyConfig(BrazeConfig brazeConfig) {
        this.brazeConfig = brazeConfig;
    }

    public static final class Builder {
        private final BrazeConfig.Builder builder = new BrazeConfig.Builder();

        public Builder setApiKey(String apiKey) {
            builder.setApiKey(apiKey);
            return this;
        }

        public Builder setCustomEndpoint(String customEndpoint) {
            builder.setCustomEndpoint(customEndpoint);
            return this;
        }

        public Builder setSdkFlavor(SdkFlavor sdkFlavor) {
            builder.setSdkFlavor(com.braze.enums.SdkFlavor.valueOf(sdkFlavor.name()));
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(builder.build());
        }
    }
}
