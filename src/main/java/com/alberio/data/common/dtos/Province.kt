/*
 * Gson maps a province's JSON id, name and slug onto these nullable private fields.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("id")
    private var id: Int?,
    @SerializedName("name")
    private var name: String?,
    @SerializedName("slug")
    private var slug: String?,
)
