/*
 * Builds a FormFieldDataService against the MS_COMMON_PTA backend URL taken from the environment
 * repository, using the form builder OkHttp client and the shared Gson for JSON conversion.
 */
package com.alberio.formbuilder.network

import com.alberio.apiClient.clients.OkHttpClientForFormBuilder
import com.alberio.core.gson.DefaultGson
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PTAServiceBuilder(
    private val environmentRepository: EnvironmentRepository,
    private val okHttpClientForPTA: OkHttpClientForFormBuilder,
    private val defaultGson: DefaultGson
) {

    fun getPTAService(): FormFieldDataService {
        return Retrofit.Builder().baseUrl(environmentRepository.get(Backend.MS_COMMON_PTA))
            .client(okHttpClientForPTA.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(defaultGson.gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .validateEagerly(false)
            .build()
            .create(FormFieldDataService::class.java)
    }
}
