/*
 * Sends a free-text reply for a trade through ReplyApiDataSourceWrite and mirrors the request
 * state on the Ui. sendButtonClicked turns on the in-progress flag, starts the write and keeps the
 * returned id so cancelRequest can cancel it. The failure and completion callbacks turn the flag
 * off and notify the view's listener.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.fenlelia.trust.feedback.output.privatelisting.textinput.SendTextPresenter.Ui

internal class SendReplyPresenter(
    private val tradeId: Int,
    private val dataSourceWrite: ReplyApiDataSourceWrite,
    private val trustLogger: TrustLogger,
    private val view: Ui
) : SendTextPresenter {

    /**
     * Holds the id returned by put while a reply can still be cancelled; null when nothing has
     * been sent or after a cancel.
     */
    private var ongoingRequestId: String? = null

    override fun cancelRequest() {
        ongoingRequestId?.let {
            dataSourceWrite.cancel(it)
            // Cleared so that a second cancelRequest does not cancel the same id again.
            this.ongoingRequestId = null
        }
    }

    override fun onItemClicked(item: TrustSendTextListItemViewModel) {
        // Nothing to do
    }

    override fun sendButtonClicked(text: String) {
        val request = ReplyRequest(text)
        view.requestInProgress = true
        // The failure log reads ongoingRequestId when the callback runs, so it holds the id
        // assigned here only if the callback fires after put has returned.
        ongoingRequestId = dataSourceWrite.put(
            tradeId = tradeId,
            request = request,
            onFailure = {
                view.requestInProgress = false
                trustLogger.error(
                    msg = "Failed to send reply",
                    extras = mapOf("requestId" to ongoingRequestId.toString(), "tradeId" to tradeId.toString()),
                    t = it
                )
                view.listener?.onError()
            },
            onComplete = {
                view.requestInProgress = false
                view.requestCompletedSuccessfully = true
                view.listener?.onSuccess()
            }
        )
    }
}
