/*
 * Gson fills this search-results JSON body by the serialized names, so Spanish keys such as
 * anuncios and totalAnuncios land in these properties.
 */
package com.alberio.domain.searchResults.api

import com.google.gson.annotations.SerializedName
import com.alberio.domain.searchResults.api.data.AdvertisingConfigurationDto
import com.alberio.domain.searchResults.api.data.SearchResultDto

/**
 * Gson fills the untyped advertising map with its default JSON objects, so JSON numbers arrive
 * there as Double.
 */
data class SearchResultsResponse(
    @SerializedName("totalAnuncios")
    val totalAds: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("anuncios")
    val anuncios: List<SearchResultDto>,
    @SerializedName("advertising")
    val advertising: Map<String, Any>?,
    @SerializedName("advertisingConfig")
    val advertisingConfiguration: AdvertisingConfigurationDto?
)
