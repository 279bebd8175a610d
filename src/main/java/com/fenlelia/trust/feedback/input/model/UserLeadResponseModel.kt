/*
 * Gson model of a lead user; each field is nullable and stays null when missing from the JSON.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserLeadResponseModel(
    @SerializedName("externalUserId")
    val externalUserId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("lastMessageDate")
    val lastMessageDate: Date?
) {
}
