/*
 * Author image holding only a nullable thumbnail string from the JSON thumbnail key.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorImage(
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
