package com.fenlelia.trust.feedback.output.privatelisting

import com.fenlelia.trust.feedback.output.shared.ui.FeedbackReportButtonViewModel
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonViewModel

/** The buttons under a received feedback: reply (to the trade [tradeId], naming [replyingToName]) and report. */
data class FeedbackParticipantButtonsViewModel(
    val tradeId: String? = null,
    val replyingToName: String = "",
    val replyButtonVisible: Boolean = false,
    val reportButtonViewModel: ReportButtonViewModel = FeedbackReportButtonViewModel(),
)
