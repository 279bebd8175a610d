package com.fenlelia.messaging.core.common.ui

import com.fenlelia.messaging.core.common.data.tracking.MessagingTracker
import com.fenlelia.messaging.core.common.data.utils.MessagingHighlightProvider
import com.fenlelia.messaging.core.common.ui.utils.DefaultMessagingConversationAlertResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.DefaultMessagingHighlightProvider
import com.fenlelia.messaging.core.common.ui.utils.DefaultMessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.DefaultMessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingConversationAlertResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.conversation.ui.ConversationRouting
import com.fenlelia.messaging.core.conversation.ui.systemmessage.DefaultMessagingSystemMessageResourceProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageResourceProvider
import com.fenlelia.messaging.core.inbox.ui.InboxRouting
import com.fenlelia.messaging.core.inbox.ui.InboxToolbarRouting
import com.fenlelia.messaging.core.inbox.ui.MessagingInboxToolbarRouting
import com.fenlelia.messaging.core.inbox.ui.NullInboxRouting
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationActionResourceProvider
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationDismissModalProvider
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationIconProvider
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationProviderResourceProvider
import com.fenlelia.messaging.core.integration.ui.IntegrationRequestAuthorizerProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationActionResourceProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationDismissModalProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationIconProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationProviderResourceProvider

/**
 * Configuration object for Messaging UI.
 *
 * @property objectLocator [MessagingUIObjectLocator] used to retrieve shared objects.
 * @property trackers [Set] of [MessagingTracker] for tracking messaging events.
 * @property imageResourceProvider provides messaging images.
 * @property integrationIconProvider provides integration provider icons.
 * @property inboxRouting provides the behaviour to perform for a specific action on the Inbox screen.
 * @property inboxToolbarRouting provides the behaviour to perform for a specific action on the toolbar.
 * @property conversationRouting provides the behaviour to perform a specific action on the Conversation screen.
 * @property highlightProvider allows to provide a customized [MessagingHighlightProvider].
 * @property inboxTypefaceProvider allows to apply custom fonts to Inbox view.
 * @property integrationsRequestAuthorizer authorizes integration requests.
 * @property systemMessageResourceProvider provides resources to display system messages.
 * @property integrationActionResourceProvider provides resources for integration actions.
 * @property integrationProviderResourceProvider provides resources for integration providers.
 * @property integrationDismissModalProvider provides resources to display the integration dismiss modal.
 * @property conversationAlertResourceProvider provides resources to display conversation alerts.
 */
data class MessagingUiConfiguration(
    val objectLocator: MessagingUIObjectLocator,
    val trackers: Set<MessagingTracker<*>> = emptySet(),
    val imageResourceProvider: MessagingImageResourceProvider = DefaultMessagingImageResourceProvider(),
    val integrationIconProvider: MessagingIntegrationIconProvider = DefaultMessagingIntegrationIconProvider(),
    val highlightProvider: MessagingHighlightProvider = DefaultMessagingHighlightProvider(),
    val inboxTypefaceProvider: MessagingInboxTypefaceProvider = DefaultMessagingInboxTypefaceProvider(),
    val inboxRouting: InboxRouting = NullInboxRouting,
    val inboxToolbarRouting: InboxToolbarRouting = MessagingInboxToolbarRouting(),
    val conversationRouting: ConversationRouting = ConversationRouting.NullConversationRouting(),
    val integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider = IntegrationRequestAuthorizerProvider(),
    val systemMessageResourceProvider: MessagingSystemMessageResourceProvider = DefaultMessagingSystemMessageResourceProvider(),
    val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider = DefaultMessagingIntegrationActionResourceProvider(),
    val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider = DefaultMessagingIntegrationProviderResourceProvider(),
    val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider = DefaultMessagingIntegrationDismissModalProvider(),
    val conversationAlertResourceProvider: MessagingConversationAlertResourceProvider = DefaultMessagingConversationAlertResourceProvider(),
)
