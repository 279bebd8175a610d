/*
 * Maps the JSON strings "full" and "partial" to appraisal accuracy levels through Gson.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.dto

import com.google.gson.annotations.SerializedName

enum class AppraisalAccuracy {
    @SerializedName("full")
    FULL,

    @SerializedName("partial")
    PARTIAL
}
