/*
 * Common contract for report sources, where populateReasons lets one source store reasons that
 * another source fetched.
 */
package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Observable

interface ReportDataSource {

    fun getReportReasons(userId: String): Observable<ReportReasonList>

    /**
     * Implementations may ignore this, and the API source does nothing here.
     */
    fun populateReasons(reasons: List<ReportReason>)

    fun reportUser(userId: String, reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String): Observable<Boolean>
}
