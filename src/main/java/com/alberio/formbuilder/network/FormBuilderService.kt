/*
 * Declares a Retrofit GET that fetches data for one form field, sending the values of other fields
 * as query parameters.
 */
package com.alberio.formbuilder.network

import com.oblera.formrepository.entities.FieldDataDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FormBuilderService {
    @GET("/fieldRules/v1/{fieldId}")
    suspend fun getFieldData(
        @Path("fieldId") fieldId: String,
        @QueryMap fieldValues: Map<String, String>
    ): FieldDataDto
}
