/*
 * Declares the single Retrofit endpoint: a POST to v1/collect under the base URL, with the payload
 * sent as a JSON body by the configured converter.
 */
package com.fenlelia.android.mushroom.infrastructure.http

import com.fenlelia.android.mushroom.infrastructure.http.dto.PostCollectV1Payload
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MsAditMushroomApi {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("v1/collect")
    fun postCollectV1(
        @Body postCollectV1Payload: PostCollectV1Payload
    ): Call<ResponseBody>
}
