/*
 * Declares a Retrofit GET endpoint on the query-classification search route that returns an RxJava
 * Single.
 */
package com.alberio.queryclassification.data.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface QueryClassificationService {
    @GET("/v3/search/query-classification")
    fun getQueryClassification(
        @QueryMap filters: Map<String, String>,
    ): Single<Any>
}
