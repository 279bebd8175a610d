/*
 * Retrofit GET of api/users/{partnerId}/trust_signals with partnerId put into the path, returning
 * the raw API result as an Observable.
 */
package com.oblera.domain.messaging.repositories.source.trustsignals

import com.oblera.domain.messaging.repositories.model.api.trustsignals.TrustSignalsApiResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface TrustSignalsApiRest {
    @GET("api/users/{partnerId}/trust_signals")
    fun getTrustSignals(@Path("partnerId") partnerId: String): Observable<TrustSignalsApiResult>
}
