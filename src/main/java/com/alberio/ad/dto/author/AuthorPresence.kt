/*
 * Holds an author's presence. Only status can be read from outside, but the private fields still
 * count in equals, hashCode and toString.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorPresence(
    @SerializedName("lastActivity") private val lastActivity: String?,
    @SerializedName("presenceText") private val presenceText: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("enabled") private val enabled: Boolean
)
