/*
 * Models a location as four optional levels, each read by Gson from its matching JSON key.
 */
package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

/**
 * Every level is nullable, so a key absent from the JSON leaves that field null.
 */
data class Location(
    @SerializedName("province") val province: IdValue?,
    @SerializedName("region") val region: IdValue?,
    @SerializedName("city") val city: IdValue?,
    @SerializedName("zone") val zone: IdValue?
)
