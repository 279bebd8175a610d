/*
 * Declares a Retrofit GET for one form field's data, sending a language header, the other fields'
 * values, and the form id and version as query parameters.
 */
package com.alberio.formbuilder.network

import com.oblera.formrepository.entities.FieldDataDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FormFieldDataService {
    @GET("/fieldrules/{fieldId}")
    suspend fun getFieldData(
        @Header("Accept-Language") acceptLanguage: String,
        @Path("fieldId") fieldId: String,
        @QueryMap fieldValues: Map<String, String>,
        @Query("form_id") formId: String,
        @Query("form_version") formVersion: String
    ): FieldDataDto
}
