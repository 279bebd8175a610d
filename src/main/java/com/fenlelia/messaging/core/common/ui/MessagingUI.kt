/*
 * Holds the single MessagingUiConfiguration passed to initializeSdk and gives the data and UI
 * layers its providers, routings and object locator. Every accessor reads the stored configuration
 * at call time instead of caching it. So initializeSdk must run before any accessor, and a later
 * call to it is seen by all later reads.
 */
package com.fenlelia.messaging.core.common.ui

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.data.utils.MessagingHighlightProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingConversationAlertResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.conversation.ui.ConversationRouting
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageResourceProvider
import com.fenlelia.messaging.core.forwardmessage.ui.renderers.ConversationItemRenderer
import com.fenlelia.messaging.core.inbox.ui.InboxRouting
import com.fenlelia.messaging.core.inbox.ui.InboxToolbarRouting
import com.fenlelia.messaging.core.integration.ui.IntegrationRequestAuthorizerProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationActionResourceProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationDismissModalProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationIconProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationProviderResourceProvider
import com.bumptech.glide.RequestManager

@Suppress("unused")
// entry point for the data and ui levels to get the configuration defined by the consumers
object MessagingUI {
    /**
     * Only initializeSdk assigns this; reading it before then throws
     * UninitializedPropertyAccessException, which every getter below passes on.
     */
    private lateinit var messagingUiConfiguration: MessagingUiConfiguration

    /**
     * Stores the configuration, registers its trackers and turns on resource vector compat, so
     * every accessor works once this returns.
     */
    fun initializeSdk(messagingUiConfigurationLocal: MessagingUiConfiguration) {
        messagingUiConfiguration = messagingUiConfigurationLocal
        // Reads the stored field, which is why the assignment above must come first.
        messagingUiConfiguration.objectLocator.provideTrackerManager()
            .addTrackers(messagingUiConfigurationLocal.trackers)

        // Process-wide static AppCompat setting that allows vector drawables referenced from
        // resources; it stays enabled afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    fun getInstance(): MessagingUI = this

    /**
     * Property getters and the get-functions below both read the configuration on each access, so
     * the two styles differ only in call syntax.
     */
    val objectLocator: MessagingUIObjectLocator get() = messagingUiConfiguration.objectLocator

    val imageResourceProvider: MessagingImageResourceProvider get() = messagingUiConfiguration.imageResourceProvider

    fun getMessagingHighlightProvider(): MessagingHighlightProvider = messagingUiConfiguration.highlightProvider

    val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider get() =
        messagingUiConfiguration.integrationActionResourceProvider

    fun getIntegrationsRequestAuthorizer(): IntegrationRequestAuthorizerProvider =
        messagingUiConfiguration.integrationsRequestAuthorizer

    val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider get() =
        messagingUiConfiguration.integrationProviderResourceProvider

    fun getIntegrationDismissModalProvider(): MessagingIntegrationDismissModalProvider =
        messagingUiConfiguration.integrationDismissModalProvider

    fun getIntegrationIconProvider(): MessagingIntegrationIconProvider = messagingUiConfiguration.integrationIconProvider

    val conversationRouting: ConversationRouting get() = messagingUiConfiguration.conversationRouting

    fun getInboxRouting(): InboxRouting = messagingUiConfiguration.inboxRouting

    fun getInboxToolbarRouting(): InboxToolbarRouting = messagingUiConfiguration.inboxToolbarRouting

    val conversationAlertResourceProvider: MessagingConversationAlertResourceProvider get() =
        messagingUiConfiguration.conversationAlertResourceProvider

    val inboxTypefaceProvider: MessagingInboxTypefaceProvider get() = messagingUiConfiguration.inboxTypefaceProvider

    /**
     * Each call asks the object locator anew for two feature flags and an elapsed-time display, so
     * the builder reflects their current values.
     */
    fun provideConversationListRendererBuilder(
        context: Context,
        glideRequestManager: RequestManager,
    ): ConversationItemRenderer.Builder {
        val imageResourceProvider = messagingUiConfiguration.imageResourceProvider
        val provideIsActiveDisplayAvatarsInInbox = objectLocator.provideIsActiveDisplayAvatarsInInbox()
        val provideIsActiveReportUser = objectLocator.provideIsActiveReportUser()
        // Depends on the caller's Context, so it is obtained from the locator per call and not
        // from the stored configuration.
        val display: MessagingElapsedTimeDisplay = objectLocator.provideElapsedTimeDisplay(context)
        // Arguments are positional, so their order must match the Builder constructor's
        // parameters.
        return ConversationItemRenderer.Builder(
            imageResourceProvider,
            glideRequestManager,
            provideIsActiveDisplayAvatarsInInbox,
            provideIsActiveReportUser,
            display,
        )
    }

    fun getSystemMessageResourceProvider(): MessagingSystemMessageResourceProvider =
        messagingUiConfiguration.systemMessageResourceProvider
}
