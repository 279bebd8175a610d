package com.alberio.user.services

import com.google.gson.annotations.SerializedName

/**
 * State of a data export request; only status is public, while the id and timestamps stay private
 * strings.
 */
data class RequestUserDataResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("requestId")
    private var requestId: String,
    @SerializedName("requestedAt")
    private var requestedAt: String,
    @SerializedName("updatedAt")
    private var updatedAt: String
)
