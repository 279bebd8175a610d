/*
 * Reads the JSON key suggestedCategories into the property suggestedSearches, a list of keyword
 * suggestions.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class GetSuggestedCategoriesResponse(
    @SerializedName(value = "suggestedCategories")
    val suggestedSearches: List<SuggestedSearchDto>
)
