/*
 * Retrofit endpoint that posts an email as a single form field and completes without reading a
 * response body.
 */
package com.alberio.user.services.v2.user

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface UserV2Service {
    @FormUrlEncoded
    @POST("v2/login/recordarClave.php")
    fun requestPasswordChange(
        @Field("email") email: String
    ): Completable
}
