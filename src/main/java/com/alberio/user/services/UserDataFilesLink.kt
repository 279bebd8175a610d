package com.alberio.user.services

import com.google.gson.annotations.SerializedName

/**
 * Wraps the export files link read from the JSON key link.
 */
data class UserDataFilesLink(
    @SerializedName("link") var link: String
)
