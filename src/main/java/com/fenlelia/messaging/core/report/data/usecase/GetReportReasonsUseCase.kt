/*
 * Returns the report reasons for a locale from the local cache while they are fresh; otherwise it
 * fetches them from the server for the current user, stamps them with timeProvider's time and
 * caches them. Failures come back as a failed Result.
 */
package com.fenlelia.messaging.core.report.data.usecase

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.fenlelia.messaging.core.report.data.datasource.ReportLocalDataSource
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import java.util.concurrent.CancellationException

/**
 * Use case for getting as a list the report reasons depending on the locale
 */
class GetReportReasonsUseCase(
  private val getUserIdUseCase: GetUserIdUseCase,
  private val reportApiClient: ReportApiClient,
  private val reportLocalDataSource: ReportLocalDataSource,
  private val timeProvider: TimeProvider,
) {

  companion object {
    /**
     * 48 hours in milliseconds: 48 * 60 * 60 * 1000 = 172,800,000.
     */
    const val REPORT_REASONS_TTL = 48 * 60 * 60 * 1000L
  }

  suspend fun execute(locale: String): Result<ReportReasonList> {
    return try {
      val localReportReasonList = reportLocalDataSource.getReportReasons(locale)
      // Null means nothing is cached or the stored JSON did not parse.
      if (localReportReasonList != null && isLocalReportReasonListValid(localReportReasonList)) {
        Result.success(localReportReasonList)
      } else {
        Result.success(fetchReportReasons(locale))
      }
    } catch (e: Throwable) {
      // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
      if (e is CancellationException)
        throw e
      else
        Result.failure(e)
    }
  }

  private suspend fun fetchReportReasons(locale: String): ReportReasonList {
    val reportReasonListDto =
      reportApiClient.getReportReasons(getUserIdUseCase.invoke(), locale)
    // Keeps the server's locale but caches the list under the requested one; the timestamp drives
    // the freshness check.
    val reportReasonList =
      ReportReasonList(reportReasonListDto.reasons.map { ReportReason(it.id, it.text) }, reportReasonListDto.locale, timeProvider.time)
    reportLocalDataSource.saveReportReasons(locale, reportReasonList)
    return reportReasonList
  }

  private fun isLocalReportReasonListValid(reportReasonList: ReportReasonList): Boolean {
    // The check is strict, so a list exactly 172,800,000 ms old is already stale.
    return timeProvider.time - reportReasonList.timestamp < REPORT_REASONS_TTL
  }

}
