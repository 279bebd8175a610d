package com.oblera.pulse.tracker.environment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * What the tracker knows of the app that hosts it: its context, its client id and organization, the
 * URL of the configuration server, and options that override the downloaded configuration
 * ("configuration_url", "data_collector_url", "cis_url") or tune the tracker
 * ("configuration_name", "interval_between_dispatches", "enable_advanced_testing").
 */
public class PulseEnvironment {

    /** A burst of events within this time goes to the collector in one dispatch. */
    private static final long DEFAULT_INTERVAL_BETWEEN_DISPATCHES_MS = 5000L;
    private static final String DEFAULT_CONFIGURATION_NAME = "default";

    @NonNull
    private final Context applicationContext;
    @NonNull
    private final String appClientId;
    @NonNull
    private final String organization;
    @NonNull
    private final String configurationUrl;
    @NonNull
    private final Map<String, Object> configurationOptions;

    public PulseEnvironment(@NonNull Context context,
                            @NonNull String appClientId,
                            @NonNull String organization,
                            @NonNull String configurationUrl,
                            @NonNull Map<String, Object> configurationOptions) {
        this.applicationContext = context.getApplicationContext();
        this.appClientId = appClientId;
        this.organization = organization;
        this.configurationUrl = configurationUrl;
        this.configurationOptions = new HashMap<>();
        this.configurationOptions.put("interval_between_dispatches", DEFAULT_INTERVAL_BETWEEN_DISPATCHES_MS);
        this.configurationOptions.put("configuration_name", DEFAULT_CONFIGURATION_NAME);
        this.configurationOptions.putAll(configurationOptions);
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }

    @NonNull
    public String getAppClientId() {
        return appClientId;
    }

    @NonNull
    public String getOrganization() {
        return organization;
    }

    /** The base URL (ending with a slash) that serves android-config.json; empty when unknown. */
    @NonNull
    public String getConfigurationUrl() {
        return configurationUrl;
    }

    @Nullable
    public Object getConfigurationOption(@NonNull String name) {
        return configurationOptions.get(name);
    }
}
