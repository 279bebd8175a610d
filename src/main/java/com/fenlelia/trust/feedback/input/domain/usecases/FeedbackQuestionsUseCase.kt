/*
 * Contract for loading a feedback form's questions and answers from a user token.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.feedback.input.domain.models.FeedbackQuestions

interface FeedbackQuestionsUseCase {

    suspend operator fun invoke(userToken: String): FeedbackQuestions
}
