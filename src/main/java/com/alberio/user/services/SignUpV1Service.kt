/*
 * Retrofit call that posts sign-up data to v1/users and emits the parsed response once as an
 * RxJava Single.
 */
package com.alberio.user.services

import com.alberio.user.data.SignUpV1RequestBody
import com.alberio.user.data.SignUpV1RequestResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface SignUpV1Service {
    /**
     * The session-id header is nullable, and Retrofit omits a header whose value is null.
     */
    @POST("v1/users")
    fun signUp(
        @Header("x-ma-tmx-session-id") tmxSessionId: String?,
        @Body userData: SignUpV1RequestBody
    ): Single<SignUpV1RequestResponse>
}
