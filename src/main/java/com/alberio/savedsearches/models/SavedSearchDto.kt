package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class SavedSearchDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: SavedSearchStatusDto?,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("alertChannels") val alertChannels: List<AlertChannel>?,
    @SerializedName("filters") val filters: SavedSearchFiltersDto,
    @SerializedName("creationDate") val creationDate: String? = null
)
