/*
 * Builds the Retrofit client for saved searches against the user-profile backend URL from
 * EnvironmentRepository. It uses the dedicated OkHttp client, the shared Gson for bodies and
 * RxJava 3 call adapters, which lets the interface return Single and Completable.
 */
package com.alberio.savedsearches.services

import com.alberio.apiClient.clients.OkHttpClientForSavedSearch
import com.alberio.core.gson.DefaultGson
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SavedSearchServiceBuilder(
    private val okHttpClientForSavedSearch: OkHttpClientForSavedSearch,
    private val environmentRepository: EnvironmentRepository,
    private val defaultGson: DefaultGson,
) {
    /**
     * Each call builds a fresh Retrofit instance. Because validateEagerly is false, annotation
     * errors show up on the first call of a method rather than here.
     */
    fun getService(): SavedSearchesService {
        return Retrofit.Builder()
            .baseUrl(environmentRepository[Backend.MS_USER_PROFILE])
            .client(okHttpClientForSavedSearch.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(defaultGson.gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .validateEagerly(false)
            .build()
            .create(SavedSearchesService::class.java)
    }
}
