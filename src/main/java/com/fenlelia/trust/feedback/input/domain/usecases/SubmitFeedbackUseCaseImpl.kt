/*
 * Keeps a user's feedback answers in AnswersListStorage and sends them to the server through
 * AnswersApiDataSourceWrite. saveAnswer converts each domain answer into its storage form and,
 * when asked, posts the whole stored list at once. sendFeedback marks the answers complete, posts
 * them, invalidates the cached questions for userToken and then clears storage. Failed posts are
 * logged and rethrown to the caller.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.common.core.data.api.repository.Repository
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.fenlelia.trust.feedback.input.data.api.AnswersApiDataSourceWrite
import com.fenlelia.trust.feedback.input.data.api.models.MultiselectAnswer
import com.fenlelia.trust.feedback.input.data.api.models.MultiselectQuestion
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.ScaleAnswer
import com.fenlelia.trust.feedback.input.data.storage.AnswersListStorage
import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer

internal class SubmitFeedbackUseCaseImpl(
    private val answersListStorage: AnswersListStorage,
    private val questionsRepository: Repository<String, QuestionsList>,
    private val answersDataSourceWrite: AnswersApiDataSourceWrite,
    private val trustLogger: TrustLogger,
    private val scalePoints: Int,
    private val userToken: String
) : SubmitFeedbackUseCase {

    /**
     * Stores the given [answer] in local storage based on its type.
     *
     * @param answer The [FeedbackAnswer] to be saved locally.
     */
    private fun saveAnswerLocally(answer: FeedbackAnswer) {
        // Scale answers take their maximum from scalePoints, which is set in the constructor;
        // every chosen chip is stored with true as its third argument; text goes through
        // submitComment instead of putAnswer.
        when (answer) {
            is FeedbackAnswer.ScaleAnswer ->
                answersListStorage.putAnswer(
                    ScaleAnswer(
                        questionLink = answer.questionLink,
                        rating = answer.rating,
                        maxRating = scalePoints
                    )
                )

            is FeedbackAnswer.MultiOptionsAnswer ->
                answersListStorage.putAnswer(
                    MultiselectAnswer(
                        questionLink = answer.questionLink,
                        chips = answer.chips.map { MultiselectQuestion.Chip(it.id, it.label, true) }
                    )
                )

            is FeedbackAnswer.TextAnswer ->
                answersListStorage.submitComment(answer.text)
        }
    }

    /**
     * Sends stored answers to the server and handles errors.
     *
     * @throws Exception if the request fails.
     */
    private suspend fun submitFeedback() {
        // The request carries every answer stored so far, not only the latest one.
        try {
            answersDataSourceWrite.put(
                key = userToken,
                value = answersListStorage.answersList()
            )
        } catch (e: Exception) {
            trustLogger.error(
                msg = "Failed to post answers",
                extras = mapOf("userToken" to userToken),
                t = e
            )
            // Rethrowing lets the caller react to the failure, and it also stops sendFeedback from
            // running its cleanup.
            throw e
        }
    }

    /**
     * Saves the provided [answer] and submits feedback immediately if auto-save is enabled.
     *
     * @param answer The [FeedbackAnswer] to be saved.
     * @param autoSaveAnswer Whether to submit feedback immediately (defaults to false).
     */
    override suspend fun saveAnswer(answer: FeedbackAnswer, autoSaveAnswer: Boolean) {
        saveAnswerLocally(answer)
        // Text answers are only stored here and never trigger an immediate post, even with
        // autoSaveAnswer set; they reach the server with the next post of the stored list.
        if (autoSaveAnswer && answer !is FeedbackAnswer.TextAnswer) submitFeedback()
    }

    /**
     * Sends the final feedback and clears temporary storage.
     */
    override suspend fun sendFeedback() {
        // Completion is marked before the post, so the list that is sent already carries it.
        answersListStorage.completeAnswers()
        // If this throws, invalidate and clearStorage are skipped, so the stored answers stay in
        // place.
        submitFeedback()
        questionsRepository.invalidate(userToken)
        answersListStorage.clearStorage()
    }
}
