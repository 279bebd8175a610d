/*
 * Converts the API reasons result into the domain ReportReasonList and keeps the reasons in their
 * original order.
 */
package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonListApiResult
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.functions.Function

class ReportReasonListMapper : Function<ReportReasonListApiResult, ReportReasonList> {

    override fun apply(reportReasonListApiResult: ReportReasonListApiResult): ReportReasonList {
        // Each reason takes only id and text from its entry plus the list-level locale, so two
        // entries under locale es give two reasons tagged es.
        val reportReasonList = reportReasonListApiResult.reasons.map { result ->
            ReportReason(result.id, result.text, reportReasonListApiResult.locale)
        }
        return ReportReasonList(reportReasonList, reportReasonListApiResult.locale)
    }
}
