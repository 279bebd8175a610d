/*
 * Holds one feedback's key, item, trade, author, questions and answers. Every field has a default,
 * so FeedbackQuestions() has blank strings, empty lists, nulls, the BUYER role and autosave off.
 */
package com.fenlelia.trust.feedback.input.domain.models

import com.fenlelia.trust.feedback.input.data.api.models.AuthorUser
import com.fenlelia.trust.feedback.input.data.api.models.ItemDetails
import com.fenlelia.trust.feedback.input.data.api.models.Trade

data class FeedbackQuestions(
    val feedbackKey: String = "",
    val itemDetails: ItemDetails? = null,
    val questions: List<QuestionItem> = emptyList(),
    val answers: List<FeedbackAnswer> = emptyList(),
    val authorUser: AuthorUser? = null,
    val tradeRole: Role = Role.BUYER,
    val trade: Trade? = null,
    val segmentId: String = "",
    val autosaveEnabled: Boolean = false
)
