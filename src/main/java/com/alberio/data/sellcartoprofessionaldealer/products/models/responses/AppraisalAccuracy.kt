/*
 * Accuracy of an appraisal, which Gson reads from the lowercase JSON strings full and partial.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

enum class AppraisalAccuracy {
    @SerializedName("full")
    FULL,
    @SerializedName("partial")
    PARTIAL
}
