/*
 * Source of an ad: a non-null name and an optional provider.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Origin(

    @SerializedName("name")
    val name: String,

    @SerializedName("provider")
    val provider: String?
)
