package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class IdValue(@SerializedName("id") val id: Long)
