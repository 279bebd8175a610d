/*
 * Report data passed to the report data source: the target id, its type, the chosen reason text
 * and an optional detail.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView.Type

internal data class ReportRequest(
    val id: Int,
    val type: Type,
    val reason: String,
    val reasonDetail: String?
)
