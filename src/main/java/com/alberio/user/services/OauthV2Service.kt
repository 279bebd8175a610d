/*
 * Retrofit call that trades a code for a session; the Single emits one parsed reply or an error.
 */
package com.alberio.user.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Oauth Usage service
 */
interface OauthV2Service {
    @POST("v3/auth/token")
    fun getMSRefreshToken(
        @Body userToken: GetMSRefreshTokenV2Request
    ): Single<GetMSRefreshTokenV2Response>
}
