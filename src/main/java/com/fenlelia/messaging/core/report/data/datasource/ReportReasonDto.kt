package com.fenlelia.messaging.core.report.data.datasource

import com.google.gson.annotations.SerializedName

/**
 * Remote model of one report reason
 */
class ReportReasonDto(
  @SerializedName("id") val id: String,
  @SerializedName("text") val text: String
)
