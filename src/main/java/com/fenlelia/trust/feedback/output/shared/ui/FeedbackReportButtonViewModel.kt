/*
 * Reads the report button's id and owner from a participant's feedback, giving null when any link
 * in that chain is missing.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import com.fenlelia.trust.feedback.output.publiclisting.CurrentUserReportStatus
import com.fenlelia.trust.feedback.output.shared.model.Participant

internal data class FeedbackReportButtonViewModel(private val participant: Participant? = null) : ReportButtonViewModel() {

    override val id: Int?
        get() = participant?.feedback?.feedbackId

    override val ownerSdrn: String?
        get() = participant?.feedback?.ownerId

    /**
     * Shown only when the report status is ENABLED, so a missing participant or feedback hides the
     * button.
     */
    override val buttonVisible: Boolean
        get() = participant?.feedback?.currentUserReportStatus == CurrentUserReportStatus.ENABLED
}
