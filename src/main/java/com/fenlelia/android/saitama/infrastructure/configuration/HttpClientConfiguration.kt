package com.fenlelia.android.saitama.infrastructure.configuration

import com.fenlelia.android.saitama.infrastructure.repository.api.SaitamaAPIClient
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.KaniranteUsersAPIClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * The Retrofit clients of the advertising APIs, built once against the site's API base URL.
 */
class HttpClientConfiguration internal constructor(
    saitamaApiClientUrlProvider: SaitamaApiClientUrlProvider,
    jsonMapper: Json,
) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(jsonMapper.asConverterFactory("application/json".toMediaType()))
        .baseUrl(saitamaApiClientUrlProvider.provide())
        .build()

    internal val saitamaAPIClient: SaitamaAPIClient = retrofit.create(SaitamaAPIClient::class.java)

    internal val kaniranteUsersAPIClient: KaniranteUsersAPIClient = retrofit.create(KaniranteUsersAPIClient::class.java)
}
