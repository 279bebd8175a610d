/*
 * Declares the Retrofit endpoint that loads a user's configuration with a GET request, putting the
 * user id into the URL path.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigurationApiRest {

    @GET("api/hal/{userId}/configurations")
    suspend fun getConfiguration(@Path("userId") userId: String): ConfigurationApiResult

}
