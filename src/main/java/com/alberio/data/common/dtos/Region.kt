/*
 * Gson fills a region's nullable id, name and slug from same-named JSON keys.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("id")
    private var id: Int?,
    @SerializedName("name")
    private var name: String?,
    @SerializedName("slug")
    private var slug: String?,
)
