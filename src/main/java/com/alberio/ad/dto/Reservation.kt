/*
 * Reservation flag and status mapped by Gson; status is private, so outside Kotlin code cannot
 * read it.
 */
package com.alberio.ad.dto

import com.google.gson.annotations.SerializedName

data class Reservation(
    @SerializedName("isReserved")
    val isReserved: Boolean = false,
    @SerializedName("status")
    private val status: String? = null
)
