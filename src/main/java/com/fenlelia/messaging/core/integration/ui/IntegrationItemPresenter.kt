/*
 * Drives one integration button: render stores the provider, shows its icon and title, registers
 * the view for highlighting and starts watching conversation requests. For each published request,
 * partner and conversation data are combined to decide whether the button is enabled, and a switch
 * from disabled to enabled tracks a shown event and replays a pending open integration. A click is
 * debounced, completes the conversation request if fields are missing, fetches the flow URL and
 * hands it to a custom click provider or to the fragment UI. render must run before the other
 * methods, because they read the lateinit provider.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.view.View
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationInputTriggerShownEvent
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateCallbackUrl
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationContextByName
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationFlowUrl
import com.fenlelia.messaging.core.integration.data.usecase.GetOpenIntegration
import com.fenlelia.messaging.core.integration.data.usecase.PersistOpenIntegration
import com.fenlelia.messaging.core.replybar.data.usecase.HasToShowHighlight
import com.fenlelia.messaging.core.replybar.data.usecase.PersistHighlightWhenClosed
import com.fenlelia.messaging.core.replybar.ui.HighlightViewDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * All launches and launchIn collectors below run in the scope built from the given
 * coroutineContext.
 */
class IntegrationItemPresenter(
    coroutineContext: CoroutineContext,
    private val getIntegrationContextByName: GetIntegrationContextByName,
    private val getIntegrationFlowUrl: GetIntegrationFlowUrl,
    private val ui: Ui,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val integrationHighlight: IntegrationHighlight,
    integrationUi: IntegrationClickUi,
    private val trackerManager: TrackerManager,
    private val generateCallbackUrl: GenerateCallbackUrl,
    private val integrationIconUrlExtension: String,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val area: Int,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val messagingIntegrationClickedProvider: MessagingIntegrationClickedProvider,
    private val getOpenIntegration: GetOpenIntegration,
    private val persistOpenIntegration: PersistOpenIntegration,
    private val hasToShowHighlight: HasToShowHighlight,
    private val persistHighlightWhenClosed: PersistHighlightWhenClosed
) :
    CoroutineScopePresenter(coroutineContext) {

    /**
     * Set only by render; the tracking, click and enabling paths read it, so calling them before
     * render throws UninitializedPropertyAccessException.
     */
    private lateinit var integrationProvider: IntegrationProvider

    /**
     * Latest request pushed by the publisher subscription in init; null until the first one
     * arrives, in which case the tracked item, partner and conversation fields are sent as null.
     */
    private var conversationRequest: ConversationRequest? = null

    /**
     * Kept so that a repeated render cancels the previous enabling collector instead of adding a
     * second one.
     */
    private var conversationRequestJob: Job? = null

    /**
     * Time of the last accepted click; starting at 0 lets the first click pass once the current
     * time is at least the wait interval.
     */
    private var lastClickTime = 0L

    private val integrationUi: IntegrationClickUi = integrationUi

    /**
     * Enabled state from the previous emission, used only to detect the false-to-true transition.
     */
    private var isEnabled: Boolean = false

    init {
        // Subscribes at construction, handing over the field's current value, which is still null
        // here.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    interface IntegrationHighlight {
        fun onIntegrationLoaded() {}
        fun onIntegrationClicked() {}
    }

    interface Ui {
        fun enable(enable: Boolean)
        fun setDisplayName(displayName: String, style: String?) {}
        fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {}
        fun showHighlight(viewToHighlight: View, style: Int?) {}
        fun hideHighlightIfShown() {}
        fun showIntegrationAuthError()
    }

    /**
     * Clears the persisted name before clicking, so a later re-enable does not open the same
     * integration again.
     */
    private fun checkOpenIntegration(context: Context) {
        val openIntegrationName = getOpenIntegration.execute()
        if (openIntegrationName == integrationProvider.name) {
            persistOpenIntegration.clear()
            onIntegrationClicked(context)
        }
    }

    private fun showIntegrationFragmentAfterIntegrationFlowValidation(
        context: Context,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        // A failure to fetch the flow URL only logs the error and shows the auth error; nothing is
        // retried.
        launch {
            getIntegrationFlowUrl.execute(itemId, itemType, partnerId, integrationProvider.name)
                .onSuccess { integrationUrl ->
                    val callbackUrl = generateCallbackUrl(integrationProvider.name)
                    // The custom path receives the conversationRequest field, which may differ
                    // from the request used to fetch the URL, or be null.
                    if (integrationProvider.presentationStyle == "custom") {
                        messagingIntegrationClickedProvider.onIntegrationClicked(
                            context = context,
                            integrationName = integrationProvider.name,
                            integrationFlow = integrationUrl,
                            integrationCallback = callbackUrl,
                            conversationRequest = conversationRequest
                        )
                    } else {
                        integrationUi.showIntegrationFragment(
                            integrationProvider = integrationProvider,
                            integrationName = integrationProvider.name,
                            integrationFlow = integrationUrl,
                            integrationCallback = callbackUrl
                        )
                    }
                }.onFailure {
                    Timber.tag("MESSAGING_TAG").e(it)
                    ui.showIntegrationAuthError()
                }
        }
    }

    /**
     * Sent on every accepted click, before the request is checked, so the event is tracked even if
     * no flow is shown afterwards.
     */
    private fun trackIntegrationClickedEvent() {
        trackerManager.trackEvent(
            IntegrationClickedEvent(
                integrationName = integrationProvider.name,
                area = area,
                integrationLabel = integrationProvider.displayName,
                customIcon = integrationProvider.customClientIcon,
                iconUrl = integrationProvider.iconUrl,
                isHtml = integrationProvider.isHtml,
                clickToActionLabel = integrationProvider.initialCtaText,
                isTrigger = true,
                itemId = conversationRequest?.itemId,
                partnerId = conversationRequest?.partnerId,
                itemType = conversationRequest?.itemType,
                conversationId = conversationRequest?.conversationId
            )
        )
    }

    private fun trackIntegrationInputTriggerViewPresentedEvent() {
        trackerManager.trackEvent(
            IntegrationInputTriggerShownEvent(
                integrationName = integrationProvider.name,
                itemId = conversationRequest?.itemId,
                partnerId = conversationRequest?.partnerId,
                itemType = conversationRequest?.itemType,
                conversationId = conversationRequest?.conversationId,
                area = area,
                clickToActionLabel = integrationProvider.initialCtaText,
            )
        )
    }

    fun checkIfShouldShowHighlight() {
        // Each true emission shows the highlight only if the data source returns a pair with a
        // non-null view; each call starts another collector in the presenter scope.
        hasToShowHighlight.execute().onEach {
            if (it) {
                highlightViewDataSource.highlightViewStylePair()?.let { item ->
                    val viewToHighlight = item.first
                    val style = item.second
                    viewToHighlight?.let { ui.showHighlight(it, style) }
                }
            } else {
                ui.hideHighlightIfShown()
            }
        }.launchIn(this)
    }

    fun enableOrDisableIntegration(context: Context) {
        // Cancels the previous collector so only one enabling pipeline reacts to requests.
        conversationRequestJob?.cancel()
        // flatMapLatest drops the partner and conversation combination of an older request as soon
        // as a new request is published. The button is enabled only when the conversation has no
        // integration context with this provider's name (a null list counts as empty) and the
        // partner metadata exists and reports isUnblock. An existing context disables it even for
        // an unblocked partner.
        conversationRequestJob = conversationRequestPublisher.conversationRequest().flatMapLatest { conversationRequest ->
            combine(
                loadPartnerFromDatabase.execute(conversationRequest),
                loadConversationFromDatabase.execute(conversationRequest)
            ) { partnerMetadata, conversationMetadata ->
                val isEnabled = getIntegrationContextByName.execute(
                    integrationProvider.name,
                    conversationMetadata?.integrationContextList.orEmpty()
                ) ==
                    null && partnerMetadata != null && partnerMetadata.isUnblock()
                ui.enable(isEnabled)
                // Repeated true emissions do not fire again; only a false-to-true change tracks
                // the shown event and checks for a pending open integration.
                if (!this@IntegrationItemPresenter.isEnabled && isEnabled) {
                    trackIntegrationInputTriggerViewPresentedEvent()
                    checkOpenIntegration(context)
                }
                // Updated after the check so the next emission compares against this result.
                this@IntegrationItemPresenter.isEnabled = isEnabled
            }
        }.launchIn(this)
    }

    fun onHighlightClosed() {
        persistHighlightWhenClosed.execute()
    }

    fun onIntegrationClicked(context: Context) {
        val currentTimeSoFar = currentTime.time
        // Debounce example: with a wait of 1000 and the last click at 5000, a click at 5600 gives
        // 600 and is ignored, while a click at 6000 gives 1000 and is accepted.
        if (currentTimeSoFar - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            integrationHighlight.onIntegrationClicked()
            trackIntegrationClickedEvent()
            launch {
                // If no request is available, the coroutine ends silently after the click has
                // already been tracked.
                val conversationRequest = conversationRequestPublisher.conversationRequestSuspend() ?: return@launch

                // A request that is missing item type, item id or partner id is completed through
                // updateConversationRequest before use.
                val conversationRequestToUse = if (conversationRequest.hasItemTypeItemIdAndPartnerId) {
                    conversationRequest
                } else {
                    updateConversationRequest.execute(
                        requestParameter = conversationRequest
                    )
                }

                // If fields are still missing after the update, no flow is fetched and nothing is
                // shown.
                if (conversationRequestToUse.hasItemTypeItemIdAndPartnerId) {
                    val itemId = conversationRequestToUse.itemId!!
                    val itemType = conversationRequestToUse.itemType!!
                    val partnerId = conversationRequestToUse.partnerId!!

                    showIntegrationFragmentAfterIntegrationFlowValidation(
                        context = context,
                        itemId = itemId,
                        itemType = itemType,
                        partnerId = partnerId
                    )
                }
            }
            // Set right after launching, not when the coroutine finishes, so the wait window
            // counts from the click itself.
            lastClickTime = currentTime.time
        }
    }
    /**
     * Overload that uses the IntegrationImageButton as the view to highlight.
     */
    fun render(integrationProviderLocal: IntegrationProvider, integrationImageButton: IntegrationImageButton, context: Context) {
        render(integrationProviderLocal, context, integrationImageButton)
    }
    fun render(integrationProviderLocal: IntegrationProvider, context: Context, viewToHighlight: View) {
        // Must be assigned first because every following call reads integrationProvider.
        this.integrationProvider = integrationProviderLocal
        ui.displayIcon(iconUrl = integrationProvider.iconUrl, customIcon = integrationProvider.customClientIcon, iconUrlExtension = integrationIconUrlExtension)
        ui.setDisplayName(displayName = integrationProvider.title, style = integrationProvider.style)
        // Re-rendering restarts the enabling pipeline for the new provider.
        enableOrDisableIntegration(context)
        // Registers the view with the highlight data source under the constant 4 and the provider
        // name, so checkIfShouldShowHighlight can later return it.
        highlightViewDataSource.add(
            4,
            integrationProvider.name,
            viewToHighlight
        )
        integrationHighlight.onIntegrationLoaded()
    }
}
