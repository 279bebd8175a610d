/*
 * Creation and last-modification times of an ad, kept as unparsed strings from the JSON.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Audit(

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("modifiedAt")
    val modifiedAt: String
)
