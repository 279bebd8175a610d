/*
 * Runs an integration web view modal. On a fresh start, initialize launches a coroutine that
 * fetches the conversation request and tracks a shown event. Without waiting for that, it builds
 * the URL and loads it, either through an authorizer with extra headers or as a plain URL. Close
 * clicks from the user (cancelled) or from the web view callback (not cancelled) go to the dismiss
 * modal provider, which either allows a direct dismiss or supplies a confirmation fragment. update
 * keeps the conversationRequest field current, and the closed event reads it.
 */
package com.fenlelia.messaging.core.integration.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationModalClosedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationModalShownEvent
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateWebViewUrlWithCallback
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

data class IntegrationWebViewPresenter(
    private val context: CoroutineContext,
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback,
    private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerProvider,
    private val trackerManager: TrackerManager,
    private val ui: Ui,
    private val integrationName: String? = null,
    private val integrationFlow: String? = null,
    private val integrationCallback: String? = null,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider,
) : CoroutineScopePresenter(context) {

    /**
     * Set only by the setter lambda passed in update(), so a closed event tracked before update
     * has stored a request carries null ids.
     */
    private var conversationRequest: ConversationRequest? = null

    interface Ui {
        fun loadWebViewWithAdditionalHeaders(url: String, additionalHttpHeaders: Map<String, String>?)
        fun loadWebView(url: String)
        fun showConfirmationDialog(dialogFragment: DialogFragment)
        fun dismissDialog()
    }

    /**
     * Builds the URL from flow and callback, then asks the provider for an authorizer by
     * integration name. With an authorizer, the URL is rewritten and loaded with its headers, and
     * a null result becomes an empty string through orEmpty. Without one, the raw URL is loaded.
     */
    private fun authorizeUrlToLoadWebView() {
        // Nothing is loaded unless both name and flow pass isNotNull, and the `!!` below depend on
        // this guard.
        if (!integrationName.isNotNull() || !integrationFlow.isNotNull()) return

        val url = generateWebViewUrlWithCallback(integrationFlow!!, integrationCallback)
        val integrationRequestAuthorizer = integrationRequestAuthorizerProvider.getRequestAuthorizer(integrationName!!)
        if (integrationRequestAuthorizer != null) {
            val authorizedUrl = integrationRequestAuthorizer.authorizeRequest(url)
            ui.loadWebViewWithAdditionalHeaders(authorizedUrl.orEmpty(), integrationRequestAuthorizer.additionalHttpHeaders())
        } else {
            ui.loadWebView(url)
        }
    }

    /**
     * The cancelled flag reaches dismissDialogAndTrack only on the direct path; the confirmation
     * fragment is built from the URL and callback alone.
     */
    private fun closeClicked(cancelled: Boolean, webViewUrl: String?, integrationCallback: String?) {
        if (integrationDismissModalProvider.shouldDismissWithoutConfirmation(webViewUrl, integrationCallback)) {
            dismissDialogAndTrack(cancelled)
        } else {
            val dismissDialogFragment = integrationDismissModalProvider.confirmationDialogFragment(webViewUrl, integrationCallback)
            ui.showConfirmationDialog(dismissDialogFragment)
        }
    }

    /**
     * Tracks the closed event before dismissing, so the event is sent even if dismissal tears down
     * the view.
     */
    fun dismissDialogAndTrack(cancelled: Boolean) {
        val conversationId = conversationRequest?.conversationId
        val itemId = conversationRequest?.itemId
        val partnerId = conversationRequest?.partnerId
        val itemType = conversationRequest?.itemType
        val modalClosedEvent = IntegrationModalClosedEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            integrationName = integrationName,
            integrationCallback = integrationCallback,
            integrationFlow = integrationFlow,
            cancelled = cancelled,
        )
        trackerManager.trackEvent(modalClosedEvent)

        ui.dismissDialog()
    }

    /**
     * A restored state skips both the shown event and the web view load, so neither is repeated
     * after recreation.
     */
    override fun initialize(savedState: Bundle?) {
        if (savedState == null) {
            launch {
                // This local shadows the field and is never stored, so only update() fills
                // conversationRequest.
                val conversationRequest = conversationRequestPublisher.conversationRequestSuspend()
                val conversationId = conversationRequest?.conversationId
                val itemId = conversationRequest?.itemId
                val partnerId = conversationRequest?.partnerId
                val itemType = conversationRequest?.itemType

                val modalShownEvent = IntegrationModalShownEvent(
                    itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    integrationName = integrationName,
                    integrationCallback = integrationCallback,
                    integrationFlow = integrationFlow,
                )
                trackerManager.trackEvent(modalShownEvent)
            }

            // Runs right after launch without awaiting it, so loading never waits on the request
            // fetch.
            authorizeUrlToLoadWebView()
        }
    }

    /**
     * The callback argument comes from the caller and shadows the constructor's
     * integrationCallback inside closeClicked.
     */
    fun onCloseFromUserClicked(webViewUrl: String?, integrationCallback: String?) {
        closeClicked(true, webViewUrl, integrationCallback)
    }

    /**
     * Passes cancelled as false, separating web-view-initiated closes from user closes in the
     * closed event.
     */
    fun onCloseFromWebViewCallbackClicked(webViewUrl: String?, integrationCallback: String?) {
        closeClicked(false, webViewUrl, integrationCallback)
    }

    /**
     * Hands over the publisher, the current value and a setter that writes each received request
     * into the field.
     */
    override fun update() {
        attachToConversationRequestPublisher(
            conversationRequestPublisher,
            conversationRequest,
        ) { this.conversationRequest = it }
    }
}
