/*
 * Defines two template type strings, reachable from Java as static fields of the JvmName class.
 */
@file:JvmName("MessageTemplateTypeKt")

package com.fenlelia.messaging.core.conversation.data.model

const val MESSAGE_TEMPLATE_TYPE_SEND_MESSAGE = "message-template"
const val MESSAGE_TEMPLATE_TYPE_OTHER = "other"
