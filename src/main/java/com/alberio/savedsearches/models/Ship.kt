package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class Ship(@SerializedName("year") val year: RangeFilter?, @SerializedName("length") val length: RangeFilter?)
