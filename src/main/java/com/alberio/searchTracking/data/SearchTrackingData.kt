/*
 * Pairs the advertising and tracking sections of one response; either section may be null.
 */
package com.alberio.searchTracking.data

import com.google.gson.annotations.SerializedName

data class SearchTrackingData(
    @SerializedName("advertising")
    val advertising: AdvertisingData? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null,
)
