package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer

/**
 * Use case for saving and updating user answers.
 */
interface SubmitFeedbackUseCase {

    /**
     * Saves the provided [answer] to the local storage.
     *
     * @param answer An instance of [FeedbackAnswer] to be saved.
     * @param autoSaveAnswer A boolean indicating whether the answer should be automatically
     *                       saved to the server. Default is `false`.
     */
    suspend fun saveAnswer(answer: FeedbackAnswer, autoSaveAnswer: Boolean = false)

    /**
     * Sends the feedback to the server.
     */
    suspend fun sendFeedback()
}
