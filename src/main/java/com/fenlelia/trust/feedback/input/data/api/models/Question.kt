/*
 * Base model for all question kinds, carrying the key, text, help text, category and skippable
 * flag as nullable JSON fields, and HAL links through HalModel.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.fenlelia.trust.common.core.data.api.hal.HalModel
import com.google.gson.annotations.SerializedName

sealed class Question (
    @SerializedName("key") open val key: Int?,
    @SerializedName("question") open val question: String?,
    @SerializedName("questionHelpText") open val questionHelpText: String?,
    @SerializedName("category") open val category: String?,
    @SerializedName("skippable") open val skippable: Boolean?
) : HalModel() {

    /**
     * Get link to fetch itself
     */
    fun selfLink() : String = getLink("self").getUrl()

    /**
     * Each label spells the same text as its constant name.
     */
    enum class Type(val label: String) {
        SCALE("SCALE"),
        MULTISELECT("MULTISELECT")
    }
}
