/*
 * Gson-mapped group of category strings and field/value filters, with the phrase strings listed
 * for that group.
 */
package com.alberio.domain.contact.api

import com.google.gson.annotations.SerializedName

data class CategoryPhrasesResponse(
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("filters")
    val filters: List<FilterResponse>,
    @SerializedName("phrases")
    val phrases: List<String>
)
