/*
 * Extra fields of a category entry, its id and slug, both strings.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchCategoryExtraData(
    @SerializedName("id")
    val id: String,
    @SerializedName("slug")
    val slug: String
)
