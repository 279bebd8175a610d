/*
 * Declares Retrofit calls that load a form resource, either by id or as the search form for a form
 * version and optional category.
 */
package com.alberio.formbuilder.network

import com.oblera.formrepository.entities.FormResourceDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FormsService {
    @GET("/v1/form/{id}")
    suspend fun getForm(
        @Path("id") id: String
    ): FormResourceDto

    @GET("/v2/form/search")
    suspend fun getSearchForm(
        @Query("formVersion") formVersion: String,
        @Query("categoryId") categoryId: String?
    ): FormResourceDto
}
