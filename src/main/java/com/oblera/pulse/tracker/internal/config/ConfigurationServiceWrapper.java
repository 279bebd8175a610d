package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns every failure of a blocking fetch into a null result instead of an exception.
 */
public class ConfigurationServiceWrapper {

    @NonNull
    private final ConfigurationService service;

    public ConfigurationServiceWrapper(@NonNull ConfigurationService service) {
        this.service = service;
    }

    @Nullable
    private Response<Configuration> obtainResponse(@NonNull Call<Configuration> call) {
        // Wrap the entire fetch call in a try/catch.
        Response<Configuration> response;
        try {
            // Blocking call; must run off the main thread, as NetworkTask does through its
            // manager.
            response = call.execute();
        } catch (Exception ignored) {
            response = null;
        }

        return response;
    }

    @Nullable
    private Configuration parseResponse(@Nullable Response<Configuration> response) {

        // Network errors and non-2xx codes both yield null, which NetworkTask counts as a failed
        // attempt.
        if (response == null || !response.isSuccessful()) {
            return null;
        }

        Configuration configuration = response.body();
        // Body is also null when the envelope lacks an entry for the configuration name.
        if (configuration == null) {
            // We got a response from the configuration server, but can't parse it's body.
            // This could be because we're running with Proguard misconfigured, but the other
            // possibility is the server is broken. It's reasonable to log this.
            try {
                Log.w("PULSE",
                      "Got response from configuration server but can't parse it. Either server is broken, or Proguard is misconfigured.");
            } catch (Exception ignored) {
            }
        }
        return configuration;
    }

    @NonNull
    private Call<Configuration> prepareCall() {
        return service.configuration();
    }

    @Nullable
    public Configuration fetchConfiguration() {
        return parseResponse(obtainResponse(prepareCall()));
    }
}
