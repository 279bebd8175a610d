/*
 * Produces a copy of a questions list whose answers have each been passed through the sanitiser
 * for their type. Scale answers are rescaled to the configured scale, multiselect answers are
 * cleared when skipped, and unknown answers pass through unchanged.
 */
package com.fenlelia.trust.feedback.input.storage.sanitiser

import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.model.Answer
import com.fenlelia.trust.feedback.input.model.MultiselectAnswer
import com.fenlelia.trust.feedback.input.model.QuestionsList
import com.fenlelia.trust.feedback.input.model.ScaleAnswer
import com.fenlelia.trust.feedback.input.model.UnknownAnswer

internal class QuestionsListSanitiser(feedbackInputConfig: TrustFeedbackInputConfig) : Sanitiser<QuestionsList> {

    private val scaleAnswerSanitiser = ScaleAnswerSanitiser(feedbackInputConfig)
    private val multiselectAnswerSanitiser = MultiselectAnswerSanitiser()

    /**
     * A null answers list stays null. Because the when has no else, the three branches must cover
     * every Answer type. The explicit type arguments keep the result a List<Answer>.
     */
    override fun sanitise(item: QuestionsList): QuestionsList = item.copy(answers = item.answers?.map<Answer, Answer> {
        when (it) {
            is ScaleAnswer -> scaleAnswerSanitiser.sanitise(it)
            is MultiselectAnswer -> multiselectAnswerSanitiser.sanitise(it)
            is UnknownAnswer -> it
        }
    })

}
