/*
 * Presenter for reporting a partner: initialize loads the report reasons and a locale and caches
 * both, and submitReport needs that cache, so it runs only after initialize has succeeded. A
 * submit checks the selected position, writes the details and locale onto the chosen reason and
 * sends it with a fresh UUID. It then reads whether the partner is blocked, tracks a
 * ReportUserEvent and shows success with that flag. Load failures close the screen, and submit
 * failures show a report error.
 */
package com.fenlelia.messaging.core.report.ui

import android.os.Bundle
import com.fenlelia.messaging.core.block.data.usecase.BlockingUseCase
import com.fenlelia.messaging.core.common.data.base.ExecutionContext
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ReportUserEvent
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.base.Presenter
import com.fenlelia.messaging.core.common.ui.base.error.UiError
import com.fenlelia.messaging.core.common.ui.base.executeUseCase
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.usecase.GetReportUserReasons
import com.fenlelia.messaging.core.report.data.usecase.SubmitReportUser
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID

@Mockable
internal open class ReportUserPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable,
    private val partnerId: String,
    private val itemType: String,
    private val itemId: String,
    private val getReportUserReasons: GetReportUserReasons,
    private val submitReportUser: SubmitReportUser,
    private val trackerManager: TrackerManager,
    private val blockingUseCase: BlockingUseCase
) : Presenter<ReportUserPresenter.Ui> {

    /**
     * Filled only by initialize's success callback; while it is null, submitReport shows a generic
     * error instead of submitting.
     */
    private var reasons: List<ReportReason>? = null
    /**
     * Cached together with reasons and checked the same way before any submit.
     */
    private var localeResult: String? = null

    open fun submitReport(selectedReasonPosition: Int, additionalDetails: String? = null) {
        // Any negative position, such as -1, counts as no reason chosen and stops before any
        // network work.
        if (selectedReasonPosition < 0) {
            ui.showReasonsRequiredError()
            return
        }

        // Copied into locals so the null checks smart-cast, because these vars are reassigned from
        // a callback.
        val reasonsList = this.reasons
        val locale = this.localeResult

        if (reasonsList == null || locale == null) {
            ui.showGenericError(UiError())
            return
        }

        ui.showProgress()
        // apply changes the cached ReportReason itself, so the details and locale stay on that
        // list entry for later submits.
        val selectedReason = reasonsList[selectedReasonPosition].apply {
            additionalText = additionalDetails
            this.locale = locale
        }
        // One random id per submit, sent with the report and reused as the event's correlationId.
        val reportUniqueID = UUID.randomUUID().toString()

        // The submit result is dropped; once it succeeds, flatMapObservable switches to the
        // blocked-status check, so the success callback gets isPartnerBlocked. A failure in either
        // step goes to showReportErrorMessage.
        executeUseCase(submitReportUser(selectedReason, partnerId, itemType, itemId, reportUniqueID)
            .flatMapObservable { blockingUseCase.isBlockedUser(partnerId) },
            { isPartnerBlocked ->
                trackerManager.trackEvent(
                    ReportUserEvent(
                        partnerId = partnerId,
                        contactId = partnerId,
                        itemId = itemId,
                        itemType = itemType,
                        reportReason = selectedReason.text,
                        reasonId = selectedReason.id,
                        locale = selectedReason.locale,
                        correlationId = reportUniqueID
                    )
                )
                // Reached only after both the submit and the block check succeed, and after the
                // event has been tracked.
                ui.showReportSuccessMessage(isPartnerBlocked)
            },
            {
                ui.showReportErrorMessage()
            })
    }

    override fun initialize(savedState: Bundle?) {
        ui.showProgress()
        // On failure no reasons are cached, so the screen shows an error and exits instead of
        // leaving a form that cannot submit.
        executeUseCase(getReportUserReasons(),
            {
                reasons = it.reasons
                localeResult = it.locale
                ui.showForm(reasons!!)
            },
            {
                ui.showGenericError(UiError())
                ui.exitScreen(false)
            }
        )
    }

    /**
     * Callbacks the presenter drives; showProgress comes before both loading and submitting.
     */
    interface Ui : Presenter.Ui {
        fun showForm(reasons: List<ReportReason>)

        fun showProgress()

        fun showReasonsRequiredError()

        fun showReportErrorMessage()

        fun showReportSuccessMessage(isPartnerBlocked: Boolean)

        fun exitScreen(blockUser: Boolean)
    }
}
