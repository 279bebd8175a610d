package com.fenlelia.messaging.core.report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Domain model for report reason list
 */
data class ReportReasonList(
  @SerializedName("reasons") val reasons: List<ReportReason>,
  @SerializedName("locale") val locale: String,
  @SerializedName("timestamp") val timestamp: Long
)
