package com.fenlelia.messaging.core.report.data.datasource

import com.google.gson.annotations.SerializedName

/**
 * Remote model for selected reason
 */
class SelectedReasonDto(
  @SerializedName("id") val id: String,
  @SerializedName("text") val text: String,
  @SerializedName("additional_text") val additionalText: String?,
  @SerializedName("locale") val locale: String
)
