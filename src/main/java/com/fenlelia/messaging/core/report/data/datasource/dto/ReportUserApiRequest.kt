/*
 * Request body for reporting a user, which Gson serializes with snake_case keys.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * The whole reason object is embedded under reason, including its locale and extra text.
 */
data class ReportUserApiRequest(
    @SerializedName("reason") val reason: ReportReasonApiResult,
    @SerializedName("reported_user_id") val reportedUserId: String,
    @SerializedName("item_type") val itemType: String,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("report_tracking_id") val reportTrackingId: String,
)
