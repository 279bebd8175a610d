/*
 * Retrofit contract that fetches one ad's detail, with the id filling the path.
 */
package com.alberio.ad.service

import com.alberio.ad.dto.AdDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AdDetailService {

    @GET("v3/classifieds/{id}")
    fun getAdDetail(@Path("id") id: String): Single<AdDetail>
}
