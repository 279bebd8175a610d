/*
 * Retrofit declaration that posts a form-encoded request for one user's classified ads. It emits
 * pending and published ads together as a single UserClassifiedsResponse through an RxJava Single.
 */
package com.alberio.adList.services

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface UserAdsService {
    /**
     * @deprecated version 1 is deprecated. Use [myAdsService][com.alberio.domain.products.ads.service.MyAdsService] instead
     */
    @Deprecated(message = "Please use version 2, GET:v2/users/{userId}/classifieds. If you need a UserClassifiedsResponse instead of " +
        "MyAdsResponse use MyAdsService.getMyAds(userId, resultPerPage, token, page, keyword).toUserClassifiedsResponse(userId, sellerName " +
        "= sessionRepository.getUserName())",
        ReplaceWith("myAdsService.getMyAds(userId, resultPerPage, token, page, keyword)",
            "com.alberio.domain.products.ads.service.MyAdsService"),
        DeprecationLevel.WARNING)
    /**
     * userId fills the URL path, and the other values go in the body under the keys p, timestamp,
     * r, token and keyword. Retrofit drops a null timestamp or keyword from the form.
     */
    @FormUrlEncoded
    @POST("api/v1/users/{userId}/classifieds")
    fun getUserAds(
        @Path("userId") userId: String,
        @Field("p") page: Int,
        @Field("timestamp") timestamp: String?,
        @Field("r") resultPerPage: Int,
        @Field("token") token: String,
        @Field("keyword") keyword: String?
    ): Single<UserClassifiedsResponse>
}
