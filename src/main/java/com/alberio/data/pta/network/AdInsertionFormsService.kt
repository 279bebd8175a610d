/*
 * Retrofit definition that fetches the publish form for a category; a null experimentKey makes
 * Retrofit leave that query parameter out.
 */
package com.alberio.data.pta.network

import com.oblera.formrepository.entities.FormResourceDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdInsertionFormsService {

    @GET("v2/form/pta/{categoryId}")
    suspend fun getFormV2(
        @Path("categoryId") categoryId: String,
        @Query("formVersion") formVersion: String,
        @Query("experimentKey") experimentKey: String?
    ): FormResourceDto
}
