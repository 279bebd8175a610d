/*
 * Gson wrapper for a profile picture's thumbnail string, which may be null.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class ProfileImageDto(
    @SerializedName("thumbnail")
    var thumbnail: String?
)
