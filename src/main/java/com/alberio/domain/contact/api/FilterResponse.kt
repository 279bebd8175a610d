/*
 * Gson-mapped field/value pair that makes up one entry of CategoryPhrasesResponse.filters.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("field")
    val field: String,
    @SerializedName("value")
    val value: String
)
