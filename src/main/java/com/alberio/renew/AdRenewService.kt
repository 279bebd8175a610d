/*
 * Retrofit form-encoded endpoint that renews a repeated ad from its id and key, with an untyped
 * response.
 */
package com.alberio.renew

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdRenewService {
    @FormUrlEncoded
    @POST("v2/publicar/renovarRepetido.php")
    fun renewRepeatedAd(
        @Field("idanuncio") adId: String,
        @Field("clave") adKey: String
    ): Single<Any>
}
