/*
 * Gson model giving a name and a provider, both optional.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("name")
    var name: String?,
    @SerializedName("provider")
    var provider: String?
)
