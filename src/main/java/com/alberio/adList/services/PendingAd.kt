/*
 * Gson model of one pending ad as read from JSON, with two helpers that classify its status
 * string.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class PendingAd(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("transactionType") val transactionType: String,
    @field:SerializedName("category") val category: Int,
    @field:SerializedName("location") val location: PendingAdLocation,
    @field:SerializedName("price") val price: Float,
    @field:SerializedName("sellerType") val sellerType: String?,
    @field:SerializedName("media") val media: PendingAdMedia?,
    @field:SerializedName("status") val status: String
) {
    /**
     * Exact, case-sensitive match, so any other status, including the phone variant, returns
     * false.
     */
    fun isPendingToValidateEmail() = status == "PENDING_TO_VALIDATE"

    /**
     * Kept separate from the email check, so a status matches at most one of the two helpers.
     */
    fun isPendingToValidatePhone() = status == "PENDING_TO_VALIDATE_PHONE"
}
