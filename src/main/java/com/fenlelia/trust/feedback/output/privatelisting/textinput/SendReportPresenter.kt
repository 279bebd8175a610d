/*
 * Drives the report screen for a feedback entry or a feedback reply. It offers a fixed list of
 * four reasons, tracks which one is selected and sends a ReportRequest through
 * ReportApiDataSourceWrite. Building the list during construction selects and shows the first
 * reason with an optional comment, and the init block then tracks a view event. Picking a reason
 * rechecks the list and switches the comment between optional and mandatory. Sending stores the
 * request id for cancelRequest and reports the outcome to the view's listener; tracking events are
 * sent only for the two report types.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.fenlelia.trust.common.util.ResourcesProvider
import com.fenlelia.trust.feedback.R_2
import com.fenlelia.trust.feedback.output.privatelisting.textinput.SendTextPresenter.Ui
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView.Type
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportClickEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportErrorEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportViewEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportClickEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportErrorEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportViewEvent

internal class SendReportPresenter(
    private val id: Int,
    private val ownerSdrn: String?,
    private val type: Type,
    private val dataSourceWrite: ReportApiDataSourceWrite,
    private val trustLogger: TrustLogger,
    private val trackingManager: TrustTrackingManager,
    private val view: Ui,
    resourcesProvider: ResourcesProvider
) :
    SendTextPresenter {

    private var ongoingRequestId: String? = null
    /**
     * This must stay declared before items. Its null initializer runs first, and then the items
     * block sets it to the first reason; putting it after items would reset that choice to null.
     */
    private var selectedItem: TrustSendTextListItemViewModel? = null
    /**
     * Only the first reason starts checked, and the last two require a comment; onItemClicked
     * later rewrites each item's checked flag.
     */
    val items = listOf(
        TrustSendTextListItemViewModel(
            title = resourcesProvider.getString(R_2.string.trust_report_reason_offensive),
            checked = true
        ),
        TrustSendTextListItemViewModel(
            title = resourcesProvider.getString(R_2.string.trust_report_reason_personal_info)
        ),
        TrustSendTextListItemViewModel(
            title = resourcesProvider.getString(R_2.string.trust_report_reason_misleading),
            isCommentMandatory = true
        ),
        TrustSendTextListItemViewModel(
            title = resourcesProvider.getString(R_2.string.trust_report_reason_other),
            isCommentMandatory = true
        )
    ).apply {
        selectedItem = first()
        view.showItems(this)
        // This matches the first reason, which does not require a comment.
        view.setCommentOptional()
    }

    init {
        trackViewEvent()
    }

    /**
     * Maps the screen type to its click event; any other Type gives null, so nothing is tracked.
     * The error and view helpers below use the same mapping.
     */
    private fun trackSendButtonClickEvent() = when (type) {
        Type.REPORT_FEEDBACK -> FeedbackReportClickEvent(id, ownerSdrn)
        Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportClickEvent(id, ownerSdrn)
        else -> null
    }?.let(trackingManager::track)
    
    private fun trackSendErrorEvent(throwable: Throwable) = when (type) {
        Type.REPORT_FEEDBACK -> FeedbackReportErrorEvent(id, ownerSdrn, throwable)
        Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportErrorEvent(id, ownerSdrn, throwable)
        else -> null
    }?.let(trackingManager::track)

    private fun trackViewEvent() = when (type) {
        Type.REPORT_FEEDBACK -> FeedbackReportViewEvent(id, ownerSdrn)
        Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportViewEvent(id, ownerSdrn)
        else -> null
    }?.let(trackingManager::track)

    override fun cancelRequest() {
        ongoingRequestId?.let {
            dataSourceWrite.cancel(it)
            this.ongoingRequestId = null
        }
    }

    override fun onItemClicked(item: TrustSendTextListItemViewModel) {
        selectedItem = item
        // Unchecks every other reason so that only the clicked one stays checked, then redraws the
        // whole list.
        items.forEach { it.checked = it == item }
        view.showItems(items)
        // For example, choosing the misleading reason makes the comment mandatory with at least
        // MIN_COMMENT_LENGTH, which is 20 characters.
        when (!item.isCommentMandatory) {
            true -> view.setCommentOptional()
            else -> view.setCommentMandatory(MIN_COMMENT_LENGTH)
        }
    }

    override fun sendButtonClicked(text: String) {
        // If no item is selected, nothing is sent, but the click is still tracked below.
        selectedItem?.let {
            // The typed text is sent as reasonDetail only for reasons that require a comment; for
            // optional reasons it is dropped even if the user typed something.
            val request = ReportRequest(
                id = id,
                type = type,
                reason = it.title,
                reasonDetail = if (it.isCommentMandatory) text else null
            )
            view.requestInProgress = true
            // On failure, the request id is logged along with id under the key tradeToken, and an
            // error event is tracked before the listener is told.
            ongoingRequestId = dataSourceWrite.put(
                id = id,
                request = request,
                onFailure = {
                    view.requestInProgress = false
                    trustLogger.error(
                        msg = "Failed to send report",
                        extras = mapOf("requestId" to ongoingRequestId.toString(), "tradeToken" to id.toString()),
                        t = it
                    )
                    trackSendErrorEvent(it)
                    view.listener?.onError()
                },
                onComplete = {
                    view.requestInProgress = false
                    view.requestCompletedSuccessfully = true
                    view.listener?.onSuccess()
                }
            )
        }
        // This runs on every click, whether or not a request was started.
        trackSendButtonClickEvent()
    }

    private companion object {
        const val MIN_COMMENT_LENGTH = 20
    }
}
