/*
 * One category an ad belongs to: its numeric id plus its display name and slug.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class CategoriesItem(

    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("slug")
    val slug: String
)
