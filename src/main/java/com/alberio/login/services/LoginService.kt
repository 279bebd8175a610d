/*
 * Declares two form-encoded posts of an email to the same reminder endpoint. rememberPassword
 * returns an Rx Completable, and resetPassword is a suspend call that completes with no value.
 */
package com.alberio.login.services

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {
    @FormUrlEncoded
    @POST("v2/login/recordarClave.php")
    fun rememberPassword(
        @Field("email") email: String
    ): Completable

    @FormUrlEncoded
    @POST("v2/login/recordarClave.php")
    suspend fun resetPassword(
        @Field("email") email: String
    )
}
