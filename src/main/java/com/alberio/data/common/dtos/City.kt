/*
 * Gson model of a city; id, name and slug may each be missing.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("slug")
    var slug: String?
)
