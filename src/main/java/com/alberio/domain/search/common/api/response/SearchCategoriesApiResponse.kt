/*
 * Wraps the datalist array of category entries returned by the API.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchCategoriesApiResponse(
    @SerializedName("datalist")
    val datalist: List<SearchCategory>
)
