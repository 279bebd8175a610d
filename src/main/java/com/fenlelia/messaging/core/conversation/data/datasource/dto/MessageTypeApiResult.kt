/*
 * Declares a source-only marker annotation and five message-type string constants; SOURCE
 * retention keeps the annotation out of the compiled classes.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageTypeApiResult

const val TEXT = "ApiTextMessage"
const val LOCATION = "ApiLocationMessage"
const val SYSTEM = "ApiSystemMessage"
const val INTEGRATION = "ApiIntegrationMessage"
const val TEMPLATE = "ApiTemplateMessage"
