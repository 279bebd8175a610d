/*
 * Handles one integration action row. On initialize it subscribes through the conversation request
 * publisher, and whenever the callback runs it stores the request and tracks a shown event. On
 * click it throttles repeated taps and looks up the matching integration provider. It then opens
 * that provider either through the custom click provider or the integration fragment, and tracks
 * the click. The stored request supplies the ids for both events and for the custom handler, so
 * those ids are null until a request has been delivered.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationActionShownEvent
import com.fenlelia.messaging.core.common.data.tracking.events.IntegrationClickedEvent
import com.fenlelia.messaging.core.common.data.utils.filterByName
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.utils.attachToConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.prefixWithCallbackUrl
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderList

import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

class IntegrationActionItemPresenter(
    coroutineContext: CoroutineContext,
    private val integrationProviderList: IntegrationProviderList,
    private val trackerManager: TrackerManager,
    private val integrationClickUi: IntegrationClickUi,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val messagingIntegrationActionClickedProvider: MessagingIntegrationActionClickedProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher
) : CoroutineScopePresenter(coroutineContext) {

    /**
     * Latest request delivered through the publisher callback; while it is null, event ids and the
     * request passed to the custom handler are null.
     */
    private var conversationRequest: ConversationRequest? = null
    /**
     * Time of the last accepted click or finished lookup, read from the same TimeProvider;
     * starting at 0 lets the first click through once the current time is at least the wait time.
     */
    private var lastClickTime: Long = 0
    fun initialize(integrationAction: IntegrationAction?) {
        // The callback assigns the new request before tracking, so the shown event carries that
        // request's ids.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
            trackIntegrationActionShown(integrationAction)
        }
    }

    fun onIntegrationActionClicked(context: Context, integrationAction: IntegrationAction) {
        // Ignore clicks that arrive before the wait time since the last handled click has passed
        if ((currentTime.time - lastClickTime) >= timeToWaitBeforeEnableClickingInMilliseconds) {
            // Recorded here as well, so a second fast click is ignored while the lookup runs.
            lastClickTime = currentTime.time
            // Lookup and UI work run in the presenter's coroutine scope, so the click returns
            // before the provider list is fetched.
            launch {
                // On success, only the provider whose name matches the action's integration name
                // is used; if none matches, nothing is opened or tracked.
                integrationProviderList.execute()
                    .onSuccess { integrationProviders ->
                        integrationProviders
                            .filterByName(integrationAction.integrationName)
                            ?.let { integrationProvider ->

                                val integrationRedirectUrl = integrationAction.integrationName.prefixWithCallbackUrl()
                                // The presentation style "custom", in any letter case, hands the
                                // click to the external click provider together with the stored
                                // request; any other value opens the integration fragment.
                                if (integrationAction.extractPresentationStyle().equals("custom", ignoreCase = true)) {
                                    messagingIntegrationActionClickedProvider.onIntegrationActionClicked(
                                        context,
                                        integrationAction.integrationName,
                                        integrationAction.hRef,
                                        integrationRedirectUrl,
                                        conversationRequest
                                    )
                                } else {
                                    // The action's hRef goes in as the integration flow, and the
                                    // name prefixed with the callback URL goes in as the callback.
                                    integrationClickUi.showIntegrationFragment(
                                        integrationProvider,
                                        integrationAction.integrationName,
                                        integrationAction.hRef,
                                        integrationRedirectUrl,
                                        integrationAction.label
                                    )
                                }

                                // Tracked after either path and combines action fields with
                                // provider fields; isTrigger is false for clicks handled here.
                                trackerManager.trackEvent(
                                    IntegrationClickedEvent(
                                        integrationName = integrationAction.integrationName,
                                        integrationLabel = integrationProvider.displayName,
                                        integrationHRef = integrationAction.hRef,
                                        customIcon = integrationProvider.customClientIcon,
                                        iconUrl = integrationProvider.iconUrl,
                                        isHtml = integrationProvider.isHtml,
                                        conversationId = conversationRequest?.conversationId,
                                        itemId = conversationRequest?.itemId,
                                        itemType = conversationRequest?.itemType,
                                        partnerId = conversationRequest?.partnerId,
                                        clickToActionLabel = integrationAction.label,
                                        isTrigger = false
                                    )
                                )
                            }
                    }
                    .onFailure { exception -> Timber.tag("MESSAGING_TAG").e(exception) }

                // Runs after success or failure, so the wait counts from when handling finished:
                // with a wait of 1000, a click at 5000 is accepted, the lookup ends at 5300, and
                // the next click is accepted from 6300.
                lastClickTime = currentTime.time
            }
        }
    }

    /**
     * A null action still produces an event, with a null integration name and label.
     */
    private fun trackIntegrationActionShown(integrationAction: IntegrationAction?) {
        trackerManager.trackEvent(
            IntegrationActionShownEvent(
                itemType = conversationRequest?.itemType,
                itemId = conversationRequest?.itemId,
                partnerId = conversationRequest?.partnerId,
                conversationId = conversationRequest?.conversationId,
                integrationName = integrationAction?.integrationName,
                clickToActionLabel = integrationAction?.label
            )
        )
    }
}
