/*
 * The ad part of the ad statistics answer (AdStatsResponse): the id of the ad's author, that the
 * statistics screen compares with the logged user.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("authorId")
    val authorId: String? = null,
)
