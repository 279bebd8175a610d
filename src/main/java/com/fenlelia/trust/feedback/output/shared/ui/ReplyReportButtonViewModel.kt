/*
 * Points the report button at the reply attached to a participant's feedback, giving null id or
 * owner when any link is missing.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import com.fenlelia.trust.feedback.output.shared.model.Participant

internal data class ReplyReportButtonViewModel(private val participant: Participant? = null) : ReportButtonViewModel() {

    override val id: Int?
        get() = participant?.feedback?.reply?.id

    override val ownerSdrn: String?
        get() = participant?.feedback?.reply?.ownerId

    override val buttonVisible: Boolean
        get() = true
}
