// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// A search-ads request: query, style, count, channel and advanced options.
package com.google.android.gms.ads.search;

import android.os.Bundle;

public final class DynamicHeightSearchAdRequest {
    private final Bundle parameters;

    private DynamicHeightSearchAdRequest(Bundle parameters) {
        this.parameters = parameters;
    }

    public String getQuery() { return parameters.getString("q"); }

    public static final class Builder {
        private final Bundle parameters = new Bundle();

        public Builder setQuery(String query) {
            parameters.putString("q", query);
            return this;
        }

        public Builder setAdTest(boolean adTest) {
            parameters.putBoolean("adtest", adTest);
            return this;
        }

        public Builder setStyleId(String styleId) {
            parameters.putString("styleId", styleId);
            return this;
        }

        public Builder setNumber(int number) {
            parameters.putInt("number", number);
            return this;
        }

        public Builder setChannel(String channel) {
            parameters.putString("channel", channel);
            return this;
        }

        public Builder setAdvancedOptionValue(String key, String value) {
            parameters.putString(key, value);
            return this;
        }

        public DynamicHeightSearchAdRequest build() { return new DynamicHeightSearchAdRequest(parameters); }
    }
}
