/*
 * Retrofit GET fetching every predefined phrase group at once, emitted as one Single.
 */
package com.alberio.domain.contact.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface PredefinedPhrasesInterface {
    @GET("/v2/predefined-phrases")
    fun getAllPhrases(): Single<PredefinedPhrasesResponse>
}
