/*
 * Retrofit declaration of the GET request returning a partner's trust signals, with the partner id
 * substituted into the path.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals

import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto.TrustSignalsApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface TrustSignalsApiRest {
    @GET("api/users/{partnerId}/trust_signals")
    suspend fun getTrustSignals(@Path("partnerId") partnerId: String): TrustSignalsApiResult
}
