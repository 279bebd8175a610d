/*
 * Groups the reasons that were returned for one locale into a single result.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

data class ReportReasonListApiResult(
    val reasons: List<ReportReasonApiResult>,
    val locale: String
)
