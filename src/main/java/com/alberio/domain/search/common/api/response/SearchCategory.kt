/*
 * One category entry: a value, display text, and extra data holding its id and slug.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchCategory(
    @SerializedName("value")
    val value: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("extraData")
    val extraData: SearchCategoryExtraData
)
