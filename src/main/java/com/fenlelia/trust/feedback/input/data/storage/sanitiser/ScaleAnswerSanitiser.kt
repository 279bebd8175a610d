/*
 * Rescales a scale answer whose maxRating differs from scalePoints and whose scaleRating is set,
 * writing the new values onto a clone. Otherwise it returns the answer unchanged.
 */
package com.fenlelia.trust.feedback.input.data.storage.sanitiser

import com.fenlelia.trust.feedback.input.data.api.models.ScaleAnswer
import kotlin.math.roundToInt

internal class ScaleAnswerSanitiser(
    private val scalePoints: Int
) : Sanitiser<ScaleAnswer> {

    override fun sanitise(item: ScaleAnswer): ScaleAnswer {
        return if ((scalePoints != item.maxRating) && (item.scaleRating != null)) {
            item.clone().apply {
                questionKey = item.questionKey
                // For example, 0.6 with 5 points gives 3.
                rating = (item.scaleRating!! * scalePoints).roundToInt()
                maxRating = scalePoints
            }
        } else {
            item
        }
    }
}
