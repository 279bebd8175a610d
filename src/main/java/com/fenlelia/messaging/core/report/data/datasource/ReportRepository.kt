/*
 * Routes report-reason queries and user reports through MessagingRepositoryPattern over an ordered
 * list of ReportDataSource instances. The internal constructor builds that list with the
 * SharedPreferences source first and the API source second. Reason queries also pass a populate
 * callback that hands a fetched list to a source. In the SharedPreferences source this writes the
 * cache, and in the API source it does nothing. Reporting passes no populate step.
 */
package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.common.data.base.MessagingRepositoryPattern
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Observable
import io.reactivex.Single

class ReportRepository(private val dataSources: List<ReportDataSource>,
    private val repositoryPattern: MessagingRepositoryPattern) {

    @SuppressWarnings("LongParameterList")
    internal constructor(sharedPreferencesDataSource: ReportDataSource, apiClientDataSource : ReportDataSource, repositoryPattern: MessagingRepositoryPattern)
            : this(listOf(sharedPreferencesDataSource, apiClientDataSource),
            repositoryPattern)

    /**
     * Returns [Single] that emits the list of Report Reasons for the given userId
     */
    fun getReportReasons(userId: String): Single<ReportReasonList> = repositoryPattern.executeSingleQuery(dataSources, { source: ReportDataSource -> queryReportReasons(userId, source) }, { source: ReportDataSource, list: ReportReasonList -> populateDataSource(source, list) })

    /**
     * Reports the user with the given reportedUserId on behalf of the user with the given userId
     */
    fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Single<Boolean> = repositoryPattern.executeSingleQuery(
        dataSources
    ) { source: ReportDataSource ->
        queryReportUser(
            userId = userId,
            reason = reason,
            reportedUserId = reportedUserId,
            itemType = itemType,
            itemId = itemId,
            reportTrackingId = reportTrackingId,
            source = source
        )
    }

    private companion object {

        /**
         * Reads the ReportReasonList from the given data source
         */
        fun queryReportReasons(userId: String, source: ReportDataSource): Observable<ReportReasonList> {
            // A source signals no data by completing without an item, and the SharedPreferences
            // source does so when its cache is missing or expired.
            return source.getReportReasons(userId)
        }

        /**
         * Populates the given data source with a new ReportReasonList
         */
        fun populateDataSource(source: ReportDataSource, list: ReportReasonList) {
            // Only the reasons are stored and the list's locale is dropped, and the
            // SharedPreferences source restores the locale from its own field when reading.
            source.populateReasons(list.reasons)
        }

        fun queryReportUser(
            userId: String,
            reason: ReportReason,
            reportedUserId: String,
            itemType: String,
            itemId: String,
            reportTrackingId: String,
            source: ReportDataSource
        ): Observable<Boolean> {
            // With the two sources from the internal constructor, the SharedPreferences source
            // emits nothing here, so a result can only come from the API source, which emits true
            // on a success status.
            return source.reportUser(
                userId = userId,
                reason = reason,
                reportedUserId = reportedUserId,
                itemType = itemType,
                itemId = itemId,
                reportTrackingId = reportTrackingId
            )
        }
    }
}
