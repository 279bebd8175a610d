/*
 * Pairs each kind of review question with its answer, which may be absent. Only the text step
 * carries the user's role, and its answer defaults to null so it can start unanswered.
 */
package com.alberio.features.trust.common.rateuser

import com.fenlelia.trust.feedback.input.domain.models.MultiselectQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.input.domain.models.ScaleQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.TextReviewQuestionItem

sealed class ReviewStep {
    data class ScaleStep(val question: ScaleQuestionItem, val answer: Answer.ScaleAnswer?) : ReviewStep()
    data class TextStep(val question: TextReviewQuestionItem, val answer: Answer.TextAnswer? = null,  val userRole: Role) : ReviewStep()
    data class MultiOptionsStep(val question: MultiselectQuestionItem, val answer: Answer.MultiselectAnswer?) : ReviewStep()
}
