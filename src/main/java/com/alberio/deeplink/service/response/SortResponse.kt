/*
 * Holds the sort order of a search as a criteria and direction pair.
 */
package com.alberio.deeplink.service.response

import com.google.gson.annotations.SerializedName

data class SortResponse(
    @SerializedName("criteria")
    val criteria: String,
    @SerializedName("direction")
    val direction: String
)
