/*
 * Retrofit definition for the paged search listing endpoint.
 */
package com.alberio.domain.searchResults.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchResultsApi {

    /**
     * Sent as a form-encoded POST: page and page size go as fields beside every filter entry, and
     * the response body is left untyped.
     */
    @FormUrlEncoded
    @POST("v2/snb/listado.php")
    fun getSearchResults(
        @Field("pag") page: Int,
        @Field("rpag") resultsPerPage: Int,
        @Field("timestamp") timestamp: String?,
        @FieldMap filters: Map<String, String>
    ): Single<Any>
}
