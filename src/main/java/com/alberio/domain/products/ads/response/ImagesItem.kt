/*
 * One ad image: its id, its URL and an integer sort position within the list.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class ImagesItem(

    @SerializedName("sorting")
    val sorting: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("url")
    val url: String
)
