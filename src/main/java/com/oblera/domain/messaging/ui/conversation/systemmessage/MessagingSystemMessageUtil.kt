/*
 * Defines the keys a system message keeps in its typeAttributes map and reads each one from a
 * Message that may be null. Every extractor returns null when the message, its attributes or the
 * key is missing. The subtype extractor is the exception: it falls back to an empty string, so its
 * result fits the non-null subType parameter of the resource provider methods.
 */
package com.oblera.domain.messaging.ui.conversation.systemmessage

import com.oblera.domain.messaging.model.message.Message

/**
 * Keys into Message.typeAttributes, each read by one extractor below.
 */
const val SYSTEM_MESSAGE_HEADER = "header"
const val SYSTEM_MESSAGE_IMAGE = "image"
const val SYSTEM_MESSAGE_LINK_LABEL = "label"
/**
 * The link URL is stored under "link" and its visible text under "label".
 */
const val SYSTEM_MESSAGE_LINK_URL = "link"
const val SYSTEM_MESSAGE_PRESENTATION_STYLE = "presentationStyleMobile"
const val SYSTEM_MESSAGE_SUB_TEXT = "subText"
const val SYSTEM_MESSAGE_SUBTYPE = "subType"
const val SYSTEM_MESSAGE_TEXT = "text"

/**
 * Extracts systemMessage header
 */
fun Message?.extractSystemMessageHeader(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_HEADER] }

/**
 * Extracts systemMessage image URL
 */
fun Message?.extractSystemMessageImage(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_IMAGE] }

/**
 * Extracts systemMessage link label
 */
fun Message?.extractSystemMessageLinkLabel(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_LINK_LABEL] }

/**
 * Extracts systemMessage link url
 */
fun Message?.extractSystemMessageLinkUrl(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_LINK_URL] }

/**
 * Extracts system message presentation style
 */
fun Message?.extractSystemMessagePresentationStyle(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_PRESENTATION_STYLE] }

/**
 * Extracts systemMessage subText
 */
fun Message?.extractSystemMessageSubText(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_SUB_TEXT] }

/**
 * Extracts systemMessage subType
 */
fun Message?.extractSystemMessageSubtype(): String = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_SUBTYPE] } ?: ""


/**
 * Extracts systemMessage text
 */
fun Message?.extractSystemMessageText(): String? = this?.typeAttributes?.let { it[SYSTEM_MESSAGE_TEXT] }
