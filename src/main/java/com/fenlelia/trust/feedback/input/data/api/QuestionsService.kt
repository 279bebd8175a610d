/*
 * Wraps FeedbackService for the feedback questionnaire. getQuestions fetches the questions from
 * the "open-feedback-on-item" link, and submitFeedback posts answers to a URL the caller supplies;
 * both send the user token as an authorization header. The submission URL is not resolved here:
 * AnswersApiDataSourceWrite takes it from a getQuestions response, so in that path a fetch always
 * precedes each submit.
 */
package com.fenlelia.trust.feedback.input.data.api

import android.annotation.SuppressLint
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.fenlelia.trust.feedback.common.data.api.FeedbackService
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.common.data.api.makeAuthorizationHeader
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackAlreadyLeftException
import com.fenlelia.trust.feedback.input.data.api.models.AnswersList
import com.fenlelia.trust.feedback.input.data.api.models.Question
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.UnknownQuestion
import java.io.EOFException

/**
 * QuestionsService.
 *
 * Gets the questions and sends answers to the feedback system.
 *
 * @property trustApiUtils [TrustApiUtils] with some configurations about the Api.
 * @property feedbackService [FeedbackService] used to call the Api.
 * @property trustLogger [TrustLogger]
 */
class QuestionsService(
    private val trustApiUtils: TrustApiUtils,
    private val feedbackService: FeedbackService,
    private val trustLogger: TrustLogger
) {

    /**
     * Get the list of questions.
     *
     * @param userToken [String] Token to identify the client to the services.
     * @return [QuestionsList] List of [Question]s.
     *
     * @exception (FeedbackAlreadyLeftException)
     * Exception launched in case the feedback was already left.
     * */
    @SuppressLint("CheckResult")
    suspend fun getQuestions(userToken: String): QuestionsList =
        try {
            // An EOFException from this call is logged and rethrown as
            // FeedbackAlreadyLeftException, and any other exception propagates unchanged. On
            // success, the returned object's questions list is filtered in place to drop
            // UnknownQuestion entries. A null questions list stays null and is not filtered.
            feedbackService.getQuestions(
                url = trustApiUtils.getUrl(linkIdentifier = "open-feedback-on-item"),
                authHeader = makeAuthorizationHeader(userToken)
            )
        } catch (e: EOFException) {
            trustLogger.error(
                tag = QuestionsService::class.java.name,
                msg = "Feedback already left",
                t = e
            )
            throw FeedbackAlreadyLeftException()
        }.apply {
            // Drop the questions whose type is not supported.
            questions?.retainAll { it !is UnknownQuestion }
        }

    /**
     * Submit the feedback.
     *
     * @param userToken [String] Token to identify the client to the services.
     * @param feedback [AnswersList] Contains the answers to the feedback questions.
     * */
    suspend fun submitFeedback(feedbackUrl: String, userToken: String, feedback: AnswersList) {
        // The URL is used as given, without going through TrustApiUtils. The token gets the same
        // header conversion as in getQuestions.
        feedbackService.submitFeedback(
            url = feedbackUrl,
            authHeader = makeAuthorizationHeader(userToken),
            feedback = feedback
        )
    }
}
