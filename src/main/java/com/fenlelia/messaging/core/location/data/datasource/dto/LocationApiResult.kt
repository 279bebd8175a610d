package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * The location api result representation
 */
class LocationApiResult(@field:SerializedName("results") val results: List<LocationApiResultItem>?)
