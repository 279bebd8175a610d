/*
 * Reads the display fields of a system message from its typeAttributes map, one extension function
 * and one key constant per field. Each function can be called on a null Message, and returns null
 * when the message, its attributes or the key is missing. The subtype is the one exception and
 * falls back to an empty string.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

import com.fenlelia.messaging.core.conversation.data.model.message.Message

/**
 * SystemMessagePresenter.onLinkClicked compares this attribute's value with "modal" to choose
 * between an in-app web view and the clicked provider.
 */
const val SYSTEM_MESSAGE_PRESENTATION_STYLE = "presentationStyleMobile"

const val SYSTEM_MESSAGE_SUB_TEXT = "subText"

const val SYSTEM_MESSAGE_IMAGE = "image"

const val SYSTEM_MESSAGE_TEXT = "text"

const val SYSTEM_MESSAGE_LINK_URL = "link"

const val SYSTEM_MESSAGE_LINK_LABEL = "label"

const val SYSTEM_MESSAGE_SUBTYPE = "subType"

const val SYSTEM_MESSAGE_HEADER = "header"

fun Message?.extractSystemMessagePresentationStyle(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_PRESENTATION_STYLE)
}

fun Message?.extractSystemMessageHeader(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_HEADER)
}

fun Message?.extractSystemMessageSubText(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_SUB_TEXT)
}

fun Message?.extractSystemMessageImage(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_IMAGE)
}

fun Message?.extractSystemMessageText(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_TEXT)
}

fun Message?.extractSystemMessageLinkUrl(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_URL)
}

fun Message?.extractSystemMessageLinkLabel(): String? {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_LABEL)
}

/**
 * The subtype is never null, so it can go straight to the resource and Ui methods that take a
 * non-null String.
 */
fun Message?.extractSystemMessageSubtype(): String {
    return this?.typeAttributes?.get(SYSTEM_MESSAGE_SUBTYPE) ?: ""
}
