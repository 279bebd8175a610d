package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * [UserLeadResponseModel] is a data layer model that represents information about the lead Buyer or Seller
 *
 * @param externalUserId a user identifier
 * @param avatarUrl the url representing the user's avatar
 * @param name the user's name
 * @param lastMessageDate the date of the last message
 *
 */
data class UserLeadResponseModel(
    @SerializedName("externalUserId") val externalUserId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("lastMessageDate") val lastMessageDate: Date?
)
