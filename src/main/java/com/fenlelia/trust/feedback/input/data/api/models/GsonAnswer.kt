/*
 * Flat JSON shape holding the fields of every answer kind, so GsonAnswerAdapter can read or write
 * any answer with plain Gson.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class GsonAnswer(
    @SerializedName("question") val questionLink: String? = null,
    @SerializedName("questionKey") val questionKey: Int = 0,
    @SerializedName("skipped") val skipped: Boolean? = null,
    @SerializedName("confirmed") val confirmed: Boolean = false,
    @SerializedName("rating") val rating: Int = 0,
    @SerializedName("scalePoints") val maxRating: Int = 0,
    @SerializedName("scaleRating") val scaleRating: Float? = null,
    @SerializedName("options") val chips: List<MultiselectQuestion.Chip>? = null
)
