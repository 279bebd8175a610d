/*
 * Sends advertising configuration requests to the Saitama server through a Retrofit client that
 * uses a kotlinx.serialization JSON converter. Each request first reads the current IAB user
 * consent and passes its TC string along. Consent is looked up on every call rather than cached.
 */
package com.fenlelia.android.saitama.infrastructure.repository

import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageRequestResource
import com.fenlelia.android.saitama.infrastructure.repository.api.DisplayAdvertisedPageResource
import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaApiClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Call
import retrofit2.Retrofit

/**
 * SaitamaHttpClient is an http client responsible for communicating with the server.
 */
internal class SaitamaHttpClient(
    saitamaApiClientUrlProvider: SaitamaApiClientUrlProvider,
    jsonMapper: Json,
    private val iabUserConsentRepository: IabUserConsentRepository
) {

    /**
     * Built once at construction, so the base URL is taken from the provider only then and later
     * changes do not reach this instance.
     */
    private val saitamaApiClient: SaitamaApiClient = Retrofit.Builder()
        .addConverterFactory(jsonMapper.asConverterFactory(contentType))
        .baseUrl(saitamaApiClientUrlProvider.provide())
        .build()
        .create(SaitamaApiClient::class.java)

    /**
     * Returns an unexecuted Call, so the caller chooses whether to run it synchronously or enqueue
     * it.
     */
    fun getAdvertisingConfiguration(request: DisplayAdvertisedPageRequestResource): Call<DisplayAdvertisedPageResource> {
        val userConsent = iabUserConsentRepository.getUserConsent()
        // A blank or whitespace-only TC string is turned into null, so no empty consent value
        // reaches the API client.
        return saitamaApiClient.getAdvertisingConfiguration(
            userConsent.tcString.ifBlank { null },
            request
        )
    }

    companion object {
        private val contentType = "application/json".toMediaType()
    }
}
