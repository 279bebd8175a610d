/*
 * One level of an ad's category path as the listing and detail answers carry it. The numeric id
 * and the name are what its callers read.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
