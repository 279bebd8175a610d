/*
 * Retrofit interface that POSTs the user identifier to v1/token and emits the token response as a
 * single RxJava value.
 */
package com.alberio.features.trust.common.internal

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TrustAuthService {
    @POST("v1/token")
    fun getToken(
        @Body trustTokenRequest: TrustTokenRequestBody
    ): Single<TrustTokenResponse>
}
