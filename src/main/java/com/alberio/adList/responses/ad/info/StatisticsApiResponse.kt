/*
 * Gson model of an ad's integer counters, from listings and views through shares to favourites.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these private vars by reflection.
 */
data class StatisticsApiResponse(
    @SerializedName("listado") private var listed: Int,
    @SerializedName("visto") private var seen: Int,
    @SerializedName("telefono") private var phone: Int,
    @SerializedName("emails") private var emails: Int,
    @SerializedName("compartido") private var shared: Int,
    @SerializedName("autorenueva") private var autoRenew: Int,
    @SerializedName("favorito") private var favorites: Int,
)
