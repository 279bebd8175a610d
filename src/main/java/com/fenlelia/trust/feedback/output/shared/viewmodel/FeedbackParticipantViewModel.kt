package com.fenlelia.trust.feedback.output.shared.viewmodel

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.input.ui.MultiselectQuestionItem.MultiselectChip
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsViewModel
import com.fenlelia.trust.feedback.output.publiclisting.AllowFeedbackReply
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeViewModel
import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.fenlelia.trust.feedback.output.shared.ui.FeedbackReportButtonViewModel
import com.fenlelia.trust.feedback.output.shared.ui.ReplyReportButtonViewModel
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonViewModel
import java.util.Date

/**
 * What a feedback item of a listing shows of a [participant]: the author, the score (out of 5, in the locale of
 * [context]), the review, the reply to it, its buttons, badge and selected options. Without a participant everything
 * is empty and hidden.
 */
class FeedbackParticipantViewModel(context: Context, participant: Participant? = null) {
    private val feedback = participant?.feedback
    private val reply = feedback?.reply

    val role: Role? = participant?.role
    val nameFormatted: String = participant?.name.orEmpty()

    val normalizedGivenScore: Float? = feedback?.normalizedScore
    val givenScoreFormatted: String = normalizedGivenScore?.let {
        String.format(ConfigurationCompat.getLocales(context.resources.configuration)[0], "%.1f", it * SCORE_SCALE)
    }.orEmpty()

    val textReviewFormatted: String = feedback?.textReview.orEmpty()
    val textReviewVisible: Boolean = textReviewFormatted.isNotBlank()

    val givenAt: Date? = feedback?.givenAt
    val dateVisible: Boolean = givenAt != null

    val feedbackOwnerSdrn: String? = feedback?.ownerId
    val feedbackClickable: Boolean = feedbackOwnerSdrn != null

    val replyVisible: Boolean = !reply?.text.isNullOrBlank()
    val feedbackReplyOwnerSdrn: String? = reply?.ownerId
    val feedbackReplyClickable: Boolean = feedbackReplyOwnerSdrn != null
    val replyAuthorAvatarUrl: String? = reply?.avatarUrl
    val replyNameFormatted: String = reply?.name.orEmpty()
    val replyTextFormatted: String = reply?.text.orEmpty()
    val replyGivenAt: Date? = reply?.givenAt

    val buttonsViewModel = FeedbackParticipantButtonsViewModel(
        tradeId = feedback?.tradeId?.toString(),
        replyingToName = nameFormatted,
        replyButtonVisible = feedback?.allowFeedbackReply == AllowFeedbackReply.ENABLED && !replyVisible,
        reportButtonViewModel = FeedbackReportButtonViewModel(participant)
    )
    val reportReplyButtonViewModel: ReportButtonViewModel = ReplyReportButtonViewModel(participant)
    val badgeViewModel = PublicFeedbackBadgeViewModel(feedback?.badges?.firstOrNull())
    val chips: List<MultiselectChip> = feedback?.options.orEmpty().map { MultiselectChip(it.id, it.title, it.isSelected) }

    private companion object {
        const val SCORE_SCALE = 5
    }
}
