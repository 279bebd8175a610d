/*
 * Presenter for a web view modal that hosts an integration flow. On first creation it fetches the
 * conversation request once, records a "shown" event, and loads the integration URL. If the
 * integration has a request authorizer, the URL is loaded with that authorizer's headers. update
 * keeps the stored request in sync with the publisher. Both close paths ask the dismiss-modal
 * provider whether to close directly or show a confirmation dialog. A direct close records a
 * "closed" event from the stored request before dismissing.
 */
package com.oblera.domain.messaging.ui.integration

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationModalClosedEvent
import com.oblera.domain.messaging.tracking.events.IntegrationModalShownEvent
import com.oblera.domain.messaging.ui.actions.GenerateWebViewUrlWithCallback
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.disposables.CompositeDisposable

data class IntegrationWebViewPresenter(
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback,
    private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerProvider,
    private val trackerManager: TrackerManager,
    override val ui: Ui,
    private val integrationName: String? = null,
    private val integrationFlow: String? = null,
    private val integrationCallback: String? = null,
    val conversationRequestPublisher: ConversationRequestPublisher,
    private val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<IntegrationWebViewPresenter.Ui> {

    /**
     * Set asynchronously by initialize and later by update. Until the single resolves it stays
     * null, so any event tracked earlier reports null item, partner and conversation fields.
     */
    private var conversationRequest: ConversationRequest? = null

    interface Ui : Presenter.Ui {
        fun loadWebView(url: String?)
        fun loadWebViewWithAdditionalHeaders(url: String, additionalHttpHeaders: Map<String, String>?)
        fun showConfirmationDialog(dialogFragment: DialogFragment)
        fun dismissDialog()
    }

    /**
     * Work happens only when savedState is null, so a restored presenter neither tracks a shown
     * event nor reloads the URL.
     */
    override fun initialize(savedState: Bundle?) {
        if (savedState.isNull()) {
            // The URL load below does not wait for this single, so tracking and page loading run
            // independently.
            executeUseCase(
                SingleExecutor.Parameters(
                    conversationRequestPublisher.conversationRequestSingle(),
                    onResult = {
                        conversationRequest = it.getOrNull()

                        trackerManager.trackEvent(
                            IntegrationModalShownEvent(
                                itemType = conversationRequest?.itemType,
                                itemId = conversationRequest?.itemId,
                                partnerId = conversationRequest?.partnerId,
                                conversationId = conversationRequest?.conversationId,
                                integrationName = integrationName,
                                integrationCallback = integrationCallback,
                                integrationFlow = integrationFlow
                            )
                        )
                    }
                )
            )

            // Called right after the single is scheduled, so the page can start loading before
            // conversationRequest is set.
            authorizeUrlToLoadWebView()
        }
    }

    private fun authorizeUrlToLoadWebView() {
        // Both name and flow must be non-null, otherwise no URL is loaded at all; the callback may
        // be null and is passed through unchanged.
        if (integrationName.isNotNull() && integrationFlow.isNotNull()) {
            val webViewUrl = generateWebViewUrlWithCallback.invoke(integrationFlow, integrationCallback)

            // Integrations without an authorizer load the plain URL
            integrationRequestAuthorizerProvider.getRequestAuthorizer(integrationName)?.let {
                // orEmpty means a null authorized URL is loaded as an empty string rather than
                // falling back to the plain URL.
                ui.loadWebViewWithAdditionalHeaders(it.authorizeRequest(webViewUrl).orEmpty(), it.additionalHttpHeaders())
            } ?: ui.loadWebView(webViewUrl)
        }
    }

    override fun update() {
        // Hands the current request to the helper and overwrites the field with whatever request
        // the callback delivers.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    /**
     * A close that comes from the web view callback is tracked as closesFromCloseButton = false.
     */
    fun onCloseFromWebViewCallbackClicked(webViewUrl: String?, integrationCallback: String?) {
        closeClicked(false, webViewUrl, integrationCallback)
    }

    /**
     * A user close is tracked as closesFromCloseButton = true.
     */
    fun onCloseFromUserClicked(webViewUrl: String?, integrationCallback: String?) {
        closeClicked(true, webViewUrl, integrationCallback)
    }

    /**
     * The provider decides from the URL and callback. If it asks for confirmation, only the dialog
     * is shown and no closed event is tracked here.
     */
    private fun closeClicked(cancelled: Boolean, webViewUrl: String?, integrationCallback: String?) {
        if (integrationDismissModalProvider.shouldDismissWithoutConfirmation(webViewUrl, integrationCallback)) {
            dismissDialogAndTrack(cancelled)
        } else {
            ui.showConfirmationDialog(
                integrationDismissModalProvider.confirmationDialogFragment(
                    webViewUrl,
                    integrationCallback
                )
            )
        }
    }

    /**
     * The closed event uses the constructor's integrationCallback, not the callback argument given
     * to the close methods.
     */
    fun dismissDialogAndTrack(cancelled: Boolean) {
        trackerManager.trackEvent(
            IntegrationModalClosedEvent(
                itemType = conversationRequest?.itemType,
                itemId = conversationRequest?.itemId,
                partnerId = conversationRequest?.partnerId,
                conversationId = conversationRequest?.conversationId,
                integrationName = integrationName,
                integrationCallback = integrationCallback,
                integrationFlow = integrationFlow,
                closesFromCloseButton = cancelled
            )
        )
        // The event is tracked first, while the presenter still holds the conversation request
        // data.
        ui.dismissDialog()
    }
}
