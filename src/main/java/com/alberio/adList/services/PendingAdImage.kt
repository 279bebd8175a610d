/*
 * Gson model of one pending-ad image. Only its url can be read outside the class.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class PendingAdImage(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("url")
    val url: String
)
