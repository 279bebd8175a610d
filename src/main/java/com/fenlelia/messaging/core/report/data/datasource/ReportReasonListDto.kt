package com.fenlelia.messaging.core.report.data.datasource

import com.google.gson.annotations.SerializedName

/**
 * Remote model to get report reasons
 */
class ReportReasonListDto(
  @SerializedName("reasons") val reasons: List<ReportReasonDto>,
  @SerializedName("locale") val locale: String
)
