/*
 * Top-level wrapper exposing the search result count under the totalHits key.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

internal data class GetSearchResultsCountResponse(
    @SerializedName("totalHits")
    val totalHits: CountTotalHits
)
