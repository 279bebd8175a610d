/*
 * Submits a user report to the report API and then records a tracking event, wrapping the whole
 * sequence in a Result. execute builds a SelectedReasonDto from the chosen reason, the optional
 * extra text and the locale, then nests it in a ReportUserDto with a fresh random tracking id. It
 * fetches the current user id and sends the report. The same tracking id becomes the event's
 * reportId. Any failure comes back as a failed Result, except CancellationException, which is
 * rethrown.
 */
package com.fenlelia.messaging.core.report.data.usecase

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ReportUserEvent
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.fenlelia.messaging.core.report.data.datasource.ReportUserDto
import com.fenlelia.messaging.core.report.data.datasource.SelectedReasonDto
import com.fenlelia.messaging.core.report.data.model.ReportReason
import java.util.UUID
import java.util.concurrent.CancellationException

class SubmitReportUserUseCase(
    private val reportApiClient: ReportApiClient,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val trackerManager: TrackerManager
) {
    suspend fun execute(
        partnerId: String,
        itemId: String,
        itemType: String,
        reason: ReportReason,
        reasonAdditionalText: String?,
        locale: String
    ): Result<Unit> = runCatching {
        // One random id per call ties the sent report to its tracking event, so both carry the
        // same value.
        val trackingKey = UUID.randomUUID().toString()
        val selectedReasonDto = SelectedReasonDto(
            id = reason.id,
            text = reason.text,
            additionalText = reasonAdditionalText,
            locale = locale
        )
        val reportUserDto = ReportUserDto(
            itemId = itemId,
            itemType = itemType,
            reason = selectedReasonDto,
            reportTrackingId = trackingKey,
            reportedUserId = partnerId
        )
        val userId = getUserIdUseCase()
        // The event is tracked only after reportUser returns; if this call throws, no event is
        // sent and the exception becomes the failed Result.
        reportApiClient.reportUser(userId, reportUserDto)
        trackerManager.trackEvent(
            ReportUserEvent(
                partnerId = partnerId,
                itemId = itemId,
                itemType = itemType,
                reportedUserId = partnerId,
                reasonText = reason.text,
                reasonId = reason.id,
                reasonLocale = locale,
                reportId = trackingKey
            )
        )
    }.onFailure {
        // Cancellation is propagated instead of being reported as a failed result
        if (it is CancellationException) throw it
    }
}
