/*
 * Gson model for an item's id and title, both nullable.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class ItemDetails(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?
)
