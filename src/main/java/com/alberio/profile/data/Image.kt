/*
 * Gson model holding an optional thumbnail read from the "thumbnail" key.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("thumbnail")
    val thumbnail: String?
)
