/*
 * Runs report operations inside the current session. Each method asks AuthenticatedAgent for a
 * session-bound Single and passes the session id to ReportRepository as the acting user's id.
 */
package com.fenlelia.messaging.core.report.data

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import com.fenlelia.messaging.core.report.data.datasource.ReportRepository
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Single

/**
 * Agent that acts as API to get Report Reasons or Report User for the current session
 */

class ReportAgent(
    private val reportRepository: ReportRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {

    /**
     * The session id becomes the userId that ReportRepository forwards to each of its data
     * sources.
     */
    fun getReportReasons(): Single<ReportReasonList> =
        authenticatedAgent.executeSingleWithSession {
            reportRepository.getReportReasons(it.id)
        }

    /**
     * All report details pass through unchanged, only userId comes from the session, and the
     * Single emits the repository's Boolean result.
     */
    fun reportUser(
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Single<Boolean> =
        authenticatedAgent.executeSingleWithSession {
            reportRepository.reportUser(
                userId = it.id,
                reason = reason,
                reportedUserId = reportedUserId,
                itemType = itemType,
                itemId = itemId,
                reportTrackingId = reportTrackingId
            )
        }
}
