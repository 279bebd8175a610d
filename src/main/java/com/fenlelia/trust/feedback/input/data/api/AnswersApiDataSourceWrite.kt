/*
 * Submits a user's answers by first fetching the question list again with the same key, then using
 * that list's "feedback" link as the submission URL. The answers are sent marked confirmed,
 * together with the question list's text review title.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.common.core.data.api.repository.datasource.DataSourceWrite
import com.fenlelia.trust.feedback.input.data.api.models.AnswersList

class AnswersApiDataSourceWrite(
    private val questionsService: QuestionsService
) : DataSourceWrite<String, AnswersList> {

    override suspend fun put(key: String, value: AnswersList) {
        // Get the link for submitting the feedback from the response for getting the questions.
        val questionsList = questionsService.getQuestions(key)
        val submitLink = questionsList.getLink(SUBMIT_FEEDBACK_URL_ID).getUrl()
        // The apply call sets confirmed on the caller's own Answer objects, not on copies. The key
        // is used both to fetch the questions and as the submission auth token.
        questionsService.submitFeedback(
            feedbackUrl = submitLink,
            userToken = key,
            feedback = value.copy(answers = value.answers.map { it.apply { confirmed = true } }
                .toMutableList(),
                commentQuestionLabelText = questionsList.textReviewSettings?.title
            )
        )
    }

    companion object {
        const val SUBMIT_FEEDBACK_URL_ID = "feedback"
    }
}
