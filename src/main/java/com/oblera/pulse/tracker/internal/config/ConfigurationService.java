/*
 * Declares one GET of android-config.json, resolved against the base URL the Retrofit client was
 * built with.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigurationService {

    @GET("android-config.json")
    Call<Configuration> configuration();
}
