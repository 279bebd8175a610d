/*
 * Creates Retrofit service implementations for a given backend. Each one points at the base URL
 * the environment repository resolves and shares the API v3 OkHttp client and the Gson instance
 * taken from the adapter wrapper.
 */
package com.alberio.apiClient

import com.google.gson.Gson
import com.alberio.apiClient.clients.OkHttpClientForApiV3
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiV3ServiceBuilder(
    private val okHttpClientForApiV3: OkHttpClientForApiV3,
    gsonWithMATypeAdapter: GsonWithMATypeAdapter,
    private val environmentRepository: EnvironmentRepository,
) {
    private val gson: Gson = gsonWithMATypeAdapter.gson

    /**
     * Builds a new Retrofit instance on every call; with eager validation off, a malformed
     * interface method fails only when it is first invoked, not here.
     */
    fun <S> getService(serviceClass: Class<S>, backend: Backend): S {
        return Retrofit.Builder()
            .baseUrl(environmentRepository.get(backend))
            .client(okHttpClientForApiV3.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .validateEagerly(false)
            .build()
            .create(serviceClass)
    }
}
