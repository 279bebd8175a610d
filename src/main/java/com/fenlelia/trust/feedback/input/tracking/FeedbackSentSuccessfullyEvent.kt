/*
 * Data-class tracking event that pairs the API-model questions list with the answers list; its
 * equality and copying use both fields.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.data.api.models.AnswersList
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList

data class FeedbackSentSuccessfullyEvent internal constructor(val questionsList: QuestionsList, val answersList: AnswersList) : TrustEvent
