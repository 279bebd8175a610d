/*
 * Presents one integration entry in a messaging screen. It shows the entry's icon and name,
 * enables it only while the conversation has no context for it and the partner is unblocked, and
 * on tap opens the integration's flow either through a host-app handler or through the built-in
 * fragment. render must run first because it sets integrationProvider, which every other method
 * reads; render then starts the enable stream and the pending-open check and registers the view
 * for highlighting. The latest conversation request comes from the publisher and is kept in a
 * field that tracking and the custom handler read. Taps are throttled by comparing TimeProvider
 * time against the last accepted tap.
 */
package com.oblera.domain.messaging.ui.integration

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.tracking.events.IntegrationInputTriggerShownEvent
import com.oblera.domain.messaging.ui.actions.GenerateCallbackUrl
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.OpenIntegration
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import com.oblera.domain.messaging.usecases.PersistOpenIntegration
import com.oblera.domain.messaging.utils.PartnerConversationModelWrapper
import com.oblera.domain.messaging.utils.combineLatest
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@Suppress("LongParameterList")
internal class IntegrationItemPresenter(
    private val getIntegrationContextByName: GetIntegrationContextByName,
    private val getIntegrationFlowUrl: GetIntegrationFlowUrl,
    override val ui: Ui,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val integrationHighlight: IntegrationHighlight,
    private val integrationUi: IntegrationClickUi,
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
    private val openIntegration: OpenIntegration,
    private val persistOpenIntegration: PersistOpenIntegration,
    private val hasToShowHighlight: HasToShowHighlight,
    private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
): Presenter<IntegrationItemPresenter.Ui> {

    // Latest request pushed by the publisher. It is null until the first emission, so tracking
    // events sent earlier carry null ids.
    private var conversationRequest: ConversationRequest? = null
    // Set only by render. Calling the click, open-check or tracking paths before render throws
    // UninitializedPropertyAccessException.
    private lateinit var integrationProvider: IntegrationProvider
    // Previous enable state, so the "input trigger shown" event fires only on a false-to-true
    // change and not on every emission.
    private var isEnabled = false
    // Time of the last accepted tap. Starting at 0 lets the first tap pass whenever the current
    // time is at least the wait.
    private var lastClickTime = 0L

    init {
        // Runs at construction, before any render call, so the field follows the publisher from
        // the start. The field value passed in here is still null.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    // Only pending-open values naming this integration pass the filter. Each one runs the normal
    // tap path, which is still subject to the throttle, and the persisted value is cleared once it
    // has been passed on.
    private fun checkOpenIntegration(context: Context) {
        executeUseCase(
            openIntegration.execute()
                .filter { it.orNull == integrationProvider.name }
                .doAfterNext { persistOpenIntegration.clear() },
            { onIntegrationClicked(context) }
        )
    }

    // For every conversation request, this combines the latest present partner and conversation
    // from the database. Empty Optionals are dropped, so nothing is decided until both exist. The
    // pair is then reduced to ItemIntegrations, which decides enablement.
    fun enableOrDisableIntegration() {
        executeUseCase(
            conversationRequestPublisher.conversationRequest()
                .flatMap { request ->
                    loadPartnerFromDatabase.executeObservable(request)
                        .filter(Optional<PartnerModel>::isPresent)
                        .combineLatest(
                            loadConversationFromDatabase.executeObservable(request)
                                .filter(Optional<*>::isPresent),
                        ) { partner, conversation ->
                            PartnerConversationModelWrapper(
                                partner.get(),
                                conversation.get()
                            )
                        }
                }
                .map { partnerConversationModelWrapper ->
                    ItemIntegrations(
                        partnerConversationModelWrapper.conversation,
                        partnerConversationModelWrapper.partner.isUnblock
                    )
                },
            { integrations ->
                // Enabled only while the conversation holds no context for this integration
                val notConnectedYet = getIntegrationContextByName.execute(
                    integrationProvider.name,
                    integrations.conversationModel.integrationContextList
                ).isNull()

                // Example: no context for this integration but a blocked partner gives false. An
                // existing context gives false whatever the partner state is.
                val enable = notConnectedYet && integrations.isUnblockedUserAndAvailableNetwork

                ui.enable(enable)
                // The view is enabled on every emission, but the event is tracked only when moving
                // from disabled to enabled.
                if (isEnabled.not() && enable) {
                    trackIntegrationInputTriggerViewPresentedEvent()
                }
                isEnabled = enable
            }
        )
    }

    fun onIntegrationClicked(context: Context) {
        // Example: with a 1000 ms wait and the last tap at 5000, a tap at 5600 gives 600 < 1000
        // and is ignored, with no tracking and no reset of lastClickTime. A tap at 6000 passes.
        if (currentTime.time - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            integrationHighlight.onIntegrationClicked()
            trackIntegrationClickedEvent()
            // Makes sure the request has item type, item id and partner id. If not,
            // updateConversationRequest fills it in. The result is checked again on success,
            // because the updated request may still lack them, and in that case nothing opens.
            executeUseCase(
                SingleExecutor.Parameters(
                    conversationRequestPublisher.conversationRequestSingle()
                        .flatMap { optional ->
                            optional.flatMapOptionalSingleIfPresent { request ->
                                if (request.hasItemTypeItemIdAndPartnerId) {
                                    Single.just(optional)
                                } else {
                                    updateConversationRequest.execute(request).map { Optional.of(it) }
                                }
                            }
                        },
                    on_success = {
                        it.ifPresent { conversationRequest ->
                            if (conversationRequest.hasItemTypeItemIdAndPartnerId) {
                                // The !! assertions rely on hasItemTypeItemIdAndPartnerId having
                                // just been true for this same request.
                                showIntegrationFragmentAfterIntegrationFlowValidation(context, conversationRequest.itemId!!, conversationRequest.itemType!!, conversationRequest.partnerId!!)
                            }
                        }
                    }
                )
            )
            // Set as soon as the async work starts, not when it finishes, so the wait is counted
            // from the tap itself.
            lastClickTime = currentTime.time
        }
    }

    fun render(
        integrationProviderLocal: IntegrationProvider,
        context: Context,
        viewToHighlight: View
    ) {
        // Must come before the calls below, which all read integrationProvider.
        this.integrationProvider = integrationProviderLocal
        ui.displayIcon(integrationProvider.iconUrl, integrationProvider.customClientIcon, integrationIconUrlExtension)
        ui.setDisplayName(integrationProvider.title, integrationProvider.style)
        enableOrDisableIntegration()
        // Started after the enable stream, so a pending open runs the tap path for an integration
        // that has already been rendered.
        checkOpenIntegration(context)
        // Registers the view under this integration's name, so a later highlight can target it
        // through highlightViewStylePair.
        highlightViewDataSource.add(4, integrationProvider.name, viewToHighlight)
        integrationHighlight.onIntegrationLoaded()
    }

    fun render(
        integrationProviderLocal: IntegrationProvider,
        integrationImageButton : IntegrationImageButton,
        context: Context
    ) {

        // The button is passed as the view to highlight.
        render(integrationProviderLocal, context, integrationImageButton)
    }

    private fun trackIntegrationClickedEvent() {
        // isEnabled is always sent as true, not the field value, because a click is only tracked
        // once the throttle has accepted it.
        trackerManager.trackEvent(
            IntegrationClickedEvent(
                integrationName = integrationProvider.name,
                area = area,
                displayName = integrationProvider.displayName,
                customClientIcon = integrationProvider.customClientIcon,
                iconUrl = integrationProvider.iconUrl,
                isHtml = integrationProvider.isHtml,
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId,
                initialCtaText = integrationProvider.initialCtaText,
                isEnabled = true
            )
        )
    }

    private fun trackIntegrationInputTriggerViewPresentedEvent() {
        trackerManager.trackEvent(
            IntegrationInputTriggerShownEvent(
                integrationName = integrationProvider.name,
                area = area,
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId,
                initialCtaText = integrationProvider.initialCtaText
            )
        )
    }

    // Fetches the flow URL for the given item and partner, then builds a callback URL for this
    // integration before opening it.
    internal fun showIntegrationFragmentAfterIntegrationFlowValidation(context: Context, itemId: String, itemType: String, partnerId: String) {
        executeUseCase(
            getIntegrationFlowUrl.execute(
                itemId = itemId,
                itemType = itemType,
                partnerId = partnerId,
                integrationName = integrationProvider.name
            ),
            { integrationFlowUrl ->
                val callbackUrl = generateCallbackUrl(integrationProvider.name)
                // A "custom" presentation style is handled by the host app instead of the built-in fragment
                if (integrationProvider.presentationStyle == "custom") {
                    // Passes the conversationRequest field, which is still null if the publisher
                    // has not emitted yet.
                    messagingIntegrationClickedProvider.onIntegrationClicked(context, integrationProvider.name, integrationFlowUrl, callbackUrl, conversationRequest)
                } else {
                    // The provider's name is passed separately as well as inside the provider
                    // object.
                    integrationUi.showIntegrationFragment(integrationProvider, integrationProvider.name, integrationFlowUrl, callbackUrl)
                }
            },
            { error ->
                Timber.tag("MESSAGING_TAG").e(error)
                // Every error delivered by the flow URL use case ends here. It is logged and shown
                // as the auth error.
                ui.showIntegrationAuthError()
            }
        )
    }

    fun checkIfShouldShowHighlight() {
        executeUseCase(
            hasToShowHighlight.execute(),
            { shouldBeVisible ->
                if (shouldBeVisible) {
                    // Nothing is shown when the data source returns no pair or a pair with a null
                    // view, even though shouldBeVisible is true.
                    highlightViewDataSource.highlightViewStylePair()?.let { pair ->
                        pair.first?.let { view -> ui.showHighlight(view, pair.second) }
                    }
                } else {
                    ui.hideHighlightIfShown()
                }
            }
        )
    }

    fun onHighlightClosed() {
        // Runs with no success or error handling in this class.
        executeUseCase(persistHighlightWhenClosed.execute())
    }

    // Only enable and showIntegrationAuthError must be implemented. The other members default to
    // doing nothing.
    interface Ui : Presenter.Ui {
        fun enable(enable: Boolean)
        fun displayIcon(iconUrl : String?, customIcon : Int?, iconUrlExtension: String) {}
        fun setDisplayName(displayName : String, style: String?) {}
        fun showIntegrationAuthError()
        fun showHighlight(viewToHighlight: View, @StyleRes style: Int?) {}
        fun hideHighlightIfShown() {}
    }

    // Both callbacks are empty by default. onIntegrationLoaded runs at the end of render, and
    // onIntegrationClicked runs only for taps that pass the throttle.
    interface IntegrationHighlight {
        fun onIntegrationLoaded() {}
        fun onIntegrationClicked() {}
    }

}
