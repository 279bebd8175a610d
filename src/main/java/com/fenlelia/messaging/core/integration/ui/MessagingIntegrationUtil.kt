/*
 * Holds the map keys that integration payloads use and reads them null-safely. Message extensions
 * look in typeAttributes, and IntegrationAction extensions look in extraInfo. Each returns null
 * when the receiver, the map or the key is absent, so callers treat every missing field the same
 * way.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction

/**
 * Both the Message and the IntegrationAction lookups use this key, so changing it affects both.
 */
public const val INTEGRATION_PRESENTATION_STYLE: String = "presentationStyleMobile"

public const val INTEGRATION_ACTION_STYLE: String = "style"

public const val INTEGRATION_MESSAGE_TEXT: String = "text"
public const val INTEGRATION_MESSAGE_HEADER: String = "header"
public const val INTEGRATION_MESSAGE_SUB_TEXT: String = "subText"
public const val INTEGRATION_MESSAGE_LINK_LABEL: String = "label"
public const val INTEGRATION_MESSAGE_LINK_URL: String = "link"
/**
 * The integration name is read from the scope key, not from a key called name.
 */
public const val INTEGRATION_MESSAGE_INTEGRATION_NAME: String = "scope"
public const val INTEGRATION_MESSAGE_IMAGE: String = "image"

public fun Message?.extractPresentationStyle(): String? = this?.typeAttributes?.get(
    INTEGRATION_PRESENTATION_STYLE
)

public fun Message?.extractIntegrationMessageText(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_TEXT
)

public fun Message?.extractIntegrationMessageHeader(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_HEADER
)

public fun Message?.extractIntegrationMessageSubText(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_SUB_TEXT
)

public fun Message?.extractIntegrationMessageLinkLabel(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_LINK_LABEL
)

public fun Message?.extractIntegrationMessageLinkUrl(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_LINK_URL
)

public fun Message?.extractIntegrationMessageIntegrationName(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_INTEGRATION_NAME
)

public fun Message?.extractIntegrationMessageImage(): String? = this?.typeAttributes?.get(
    INTEGRATION_MESSAGE_IMAGE
)

/**
 * Reads the action's style, which is separate from the presentation style read by the next
 * function.
 */
public fun IntegrationAction?.extractStyle(): String? = this?.extraInfo?.get(INTEGRATION_ACTION_STYLE)

public fun IntegrationAction?.extractPresentationStyle(): String? = this?.extraInfo?.get(
    INTEGRATION_PRESENTATION_STYLE
)
