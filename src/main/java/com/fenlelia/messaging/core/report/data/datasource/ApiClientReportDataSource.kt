package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonApiResult
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportUserApiRequest
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

/**
 * Class used to get ReportReasons from the server using the ReportApiRest
 */
@Mockable
class ApiClientReportDataSource(
        private val reportApiRest: ReportApiRest,
        private val locale: String
) : ReportDataSource {

    /**
     * Reasons are requested for the locale this source was built with, not the user's.
     */
    override fun getReportReasons(userId: String): Observable<ReportReasonList> {
        return reportApiRest.getReportReasons(userId, locale)
                .map(ReportReasonListMapper())
    }

    /**
     * Intentionally does nothing: this data source is not populated from the client.
     */
    override fun populateReasons(reasons: List<ReportReason>) {}

    /**
     * Emits true when the server answers with a success status, false otherwise; the response body is not inspected.
     */
    override fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Observable<Boolean> {
        // Snake_case field names here are the JSON keys of the request body.
        return reportApiRest.reportUser(userId, ReportUserApiRequest(
            reason = ReportReasonApiResult(
                reason.id,
                reason.text,
                reason.locale,
                reason.additionalText
            ),
            reported_id = reportedUserId,
            item_id = itemId,
            item_type = itemType,
            tracking_id = reportTrackingId
        ))
            .flatMap {
                emitTrue(it)
            }
    }

    private companion object {
        /**
         * Only a successful response maps to true; any other status maps to false.
         */
        private fun emitTrue(response: Response<*>): ObservableSource<Boolean> {
            return Observable.just(response.isSuccessful)
        }
    }

}
