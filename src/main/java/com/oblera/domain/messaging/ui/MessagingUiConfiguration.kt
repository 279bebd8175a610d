/*
 * Bundles, in one value with read-only properties, the object locator, trackers, routing handlers
 * and the resource, icon, highlight, typeface and modal providers that the messaging UI types take
 * as dependencies. Only the object locator must be given. Every other property falls back to a
 * default implementation or a null routing object, so callers override just the pieces they need.
 * Because it is a data class, copy() can derive a variant that swaps one provider and keeps the
 * rest.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.conversation.systemmessage.DefaultMessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.conversation.systemmessage.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.NullInboxRouting
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingConversationAlertResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingHighlightProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingConversationAlertResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Kotlin evaluates default arguments at each construction. Each configuration built without
 * explicit providers therefore gets its own new Default* instances and its own
 * NullConversationRouting. NullInboxRouting has no parentheses, so it is referenced as a single
 * shared instance. Trackers default to an empty set. Being a Set, it keeps only one of any
 * trackers that are equal. The star projection lets trackers with different type arguments sit in
 * the same set. The generated equals, hashCode and copy cover all fifteen constructor properties.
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
    val conversationAlertResourceProvider: MessagingConversationAlertResourceProvider = DefaultMessagingConversationAlertResourceProvider()
)
