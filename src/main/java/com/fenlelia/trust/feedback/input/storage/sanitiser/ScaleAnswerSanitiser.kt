/*
 * Rescales a scale answer's fractional scaleRating to the configured number of scale points, on a
 * clone.
 */
package com.fenlelia.trust.feedback.input.storage.sanitiser

import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.model.ScaleAnswer
import kotlin.math.roundToInt

internal class ScaleAnswerSanitiser(private val feedbackInputConfig: TrustFeedbackInputConfig) : Sanitiser<ScaleAnswer> {

    override fun sanitise(item: ScaleAnswer): ScaleAnswer {
        return if (feedbackInputConfig.scalePoints != item.maxRating && item.scaleRating != null) {
            val maxRating = feedbackInputConfig.scalePoints
            item.clone().apply {
                questionKey = item.questionKey
                // For example, a scaleRating of 0.8 with 5 scale points gives 4.0, which becomes
                // 4. An answer already on the configured scale, or with a null scaleRating, is
                // returned unchanged.
                rating = (item.scaleRating!! * maxRating).roundToInt()
                this.maxRating = maxRating
            }
        } else {
            item
        }
    }

}
