/*
 * Wraps the datalist array of location entries returned by the API.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchLocationsApiResponse(
    @SerializedName("datalist")
    val datalist: List<SearchLocation>
)
