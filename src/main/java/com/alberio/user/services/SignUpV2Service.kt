package com.alberio.user.services

import com.alberio.user.data.SignUpV2RequestBody
import com.alberio.user.data.SignUpV2Response
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OAuth sign up service V2
 */
interface SignUpV2Service {
    /**
     * Calls sign up to server
     *
     * @param userData User sign up object
     */
    @POST("v2/users")
    fun signUp(
        @Body userData: SignUpV2RequestBody
    ): Single<SignUpV2Response>
}
