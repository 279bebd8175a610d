package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class Geolocation(@SerializedName("radius") val radius: Radius)
