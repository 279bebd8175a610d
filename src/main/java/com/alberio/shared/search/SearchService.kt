/*
 * Retrofit API that posts category, province, town and brand IDs to fetch search form metadata as
 * an RxJava Single.
 */
package com.alberio.shared.search

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchService {
    /**
     * Retrofit requires FormUrlEncoded for the Field parameters below.
     */
    @FormUrlEncoded
    @POST("v2/busquedas/buscanuncio.php")
    fun getSearchFormMetadata(
        @Field("idcategoria") categoryId: String,
        @Field("idprovincia") provinceId: String,
        @Field("idlocalidad") townId: String,
        @Field("idmarca") brand: String
    ): Single<Any>
}
