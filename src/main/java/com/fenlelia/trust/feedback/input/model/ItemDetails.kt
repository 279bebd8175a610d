/*
 * Gson model of an item's id and title, each nullable when absent.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class ItemDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
)
