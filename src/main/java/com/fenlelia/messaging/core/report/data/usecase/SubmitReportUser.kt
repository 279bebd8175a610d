/*
 * Use case that submits a user report, forwarding every argument by name to the report agent and
 * returning its Boolean result as a Single.
 */
package com.fenlelia.messaging.core.report.data.usecase

import com.fenlelia.messaging.core.report.data.ReportAgent
import com.fenlelia.messaging.core.report.data.model.ReportReason
import io.reactivex.Single

class SubmitReportUser(private val reportAgent: ReportAgent) {
    /**
     * Operator invoke lets callers write submitReportUser(...) as if it were a function.
     */
    operator fun invoke(
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String,
    ): Single<Boolean> = reportAgent.reportUser(
        reason = reason,
        reportedUserId = reportedUserId,
        itemType = itemType,
        itemId = itemId,
        reportTrackingId = reportTrackingId,
    )
}
