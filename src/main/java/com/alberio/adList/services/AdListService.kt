/*
 * Retrofit declarations for an ad listing, posted as a form-encoded body to one endpoint and
 * returned as a single parsed RxJava result.
 */
package com.alberio.adList.services

import com.alberio.adList.responses.AdsListApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdListService {

    /**
     * Page, page size and timestamp go in as named fields, and the filter pairs merge into the
     * same body. Retrofit leaves out a null timestamp.
     */
    @FormUrlEncoded
    @POST("v2/snb/listado.php")
    fun getAds(
        @Field("pag") page: Int,
        @Field("rpag") resultsPerPage: Int,
        @Field("timestamp") timestamp: String?,
        @FieldMap filters: Map<String, String>
    ): Single<AdsListApiResponse>

    /**
     * Same endpoint, but only the filter map is sent.
     */
    @FormUrlEncoded
    @POST("v2/snb/listado.php")
    fun getAds(
        @FieldMap filters: Map<String, String>
    ): Single<AdsListApiResponse>
}
