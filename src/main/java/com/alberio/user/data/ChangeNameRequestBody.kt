package com.alberio.user.data

import com.google.gson.annotations.SerializedName

/** Body of the name change. */
data class ChangeNameRequestBody(@SerializedName("name") private val name: String)
