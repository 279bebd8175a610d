/*
 * Use case that fetches the list of report reasons by passing the call straight to the report
 * agent.
 */
package com.fenlelia.messaging.core.report.data.usecase

import com.fenlelia.messaging.core.report.data.ReportAgent
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Single

class GetReportUserReasons(private val reportAgent: ReportAgent) {
    /**
     * Invoking the instance returns the agent's Single unchanged, with no mapping or caching.
     */
    operator fun invoke(): Single<ReportReasonList> = reportAgent.getReportReasons()
}
