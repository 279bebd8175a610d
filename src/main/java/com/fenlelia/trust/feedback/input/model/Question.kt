package com.fenlelia.trust.feedback.input.model

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

/**
 * Base abstract question class extended for all available question types.
 */
sealed class Question(
    @SerializedName("key")
    open val key: Int?, @SerializedName("question")
    open val question: String?, @SerializedName("questionHelpText")
    open val questionHelpText: String?, @SerializedName("category")
    open val category: String?, @SerializedName("skippable")
    open val skippable: Boolean?
) : HalModel() {
    /**
     * @return self link
     */
    fun selfLink(): String {
        // Assumes the HAL payload carries a "self" link; this method adds no fallback of its own.
        return getLink("self").getUrl()
    }

    /**
     * Supported question type.
     */
    enum class Type constructor(val label: String) {
        /**
         * Single selection.
         */
        SCALE("SCALE"),

        /**
         * Multi selection.
         */
        MULTISELECT("MULTISELECT");
    }
}
