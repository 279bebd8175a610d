package com.alberio.publish.service

import com.alberio.publish.request.NewAdRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The ads backend's ad insertion endpoints: publish a new ad, read and update one for editing, and
 * upload one photo of an ad.
 */
interface NewPublishService {

    @POST("v1/classifieds")
    fun publishAd(@Body request: NewAdRequest): Single<NewPublishAdResponseDto>

    @GET("v1/classifieds/{adId}/edit")
    fun getAd(@Path("adId") adId: String): Single<Map<String, Any>>

    @PUT("v1/classifieds/{adId}")
    fun updateAd(@Path("adId") adId: String, @Body request: NewAdRequest): Completable

    @Multipart
    @POST("v1/classifieds/{adId}/media")
    fun uploadImage(
        @Path("adId") adId: String,
        @Part("userId") userId: String,
        @Part("sorting") sorting: Int,
        @Part media: MultipartBody.Part,
    ): Single<NewPublishAdImageResponse>
}
