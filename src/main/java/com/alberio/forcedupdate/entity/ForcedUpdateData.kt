/*
 * Holds forced-update settings mapped by Gson from the listed JSON names; title, message,
 * showWebButton and minVersionCode may all be null.
 */
package com.alberio.forcedupdate.entity

import com.google.gson.annotations.SerializedName

data class ForcedUpdateData(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("showWebButton")
    val showWebButton: Boolean?,
    @SerializedName("minVersionCode")
    val minVersionCode: Int?
)
