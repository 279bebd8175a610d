package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class RangeFilter(@SerializedName("from") val from: Long?, @SerializedName("to") val to: Long?)
