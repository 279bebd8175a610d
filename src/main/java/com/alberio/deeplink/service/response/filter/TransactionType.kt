/*
 * Part of the filter block that the search-urls endpoint answers (FiltersResponse), as Gson maps it.
 */
package com.alberio.deeplink.service.response.filter

import com.google.gson.annotations.SerializedName

data class TransactionType(
    @SerializedName("value")
    val value: String
)
