/*
 * Normalises every answer in a questions list by its type. Scale answers are rescaled to the
 * configured point count, multiselect answers are cleared when skipped, and unknown answers pass
 * through.
 */
package com.fenlelia.trust.feedback.input.data.storage.sanitiser

import com.fenlelia.trust.feedback.input.data.api.models.MultiselectAnswer
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.ScaleAnswer
import com.fenlelia.trust.feedback.input.data.api.models.UnknownAnswer

class QuestionsListSanitiser(
    scalePoints: Int
) : Sanitiser<QuestionsList> {

    private val scaleAnswerSanitiser = ScaleAnswerSanitiser(scalePoints)
    private val multiselectAnswerSanitiser = MultiselectAnswerSanitiser()

    override fun sanitise(item: QuestionsList): QuestionsList {
        // A null answers list stays null. The when has no else branch, so these three types must
        // cover every answer subtype.
        val sanitisedAnswers = item.answers?.map { answer ->
            when (answer) {
                is ScaleAnswer -> scaleAnswerSanitiser.sanitise(answer)
                is MultiselectAnswer -> multiselectAnswerSanitiser.sanitise(answer)
                is UnknownAnswer -> answer
            }
        }
        return item.copy(answers = sanitisedAnswers)
    }

}
