/*
 * Declares the single aauid endpoint for Retrofit: the referer goes as a header, the request
 * resource as the serialized body, and the result comes back as a Call.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http

import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidRequestV2Resource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidResource
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface KaniranteUsersAPIClient {

    @POST ("/kanirante/v2/user/aauid")
    fun postAauid(
        @Header("X-Fenlelia-Referer") xFenleliaReferer: String,
        @Body aauidRequestV2Resource: AauidRequestV2Resource,
    ): Call<AauidResource>
}
