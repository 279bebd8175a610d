/*
 * Holds one report reason in the form Gson maps it, keyed by id and text.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Locale falls back to the device default, such as en_US, and the extra text falls back to empty.
 */
data class ReportReasonApiResult(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("locale") var locale: String = Locale.getDefault().toString(),
    @SerializedName("additional_text") var additionalText: String? = "",
)
