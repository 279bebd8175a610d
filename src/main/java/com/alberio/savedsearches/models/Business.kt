package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class Business(@SerializedName("area") val area: RangeFilter?)
