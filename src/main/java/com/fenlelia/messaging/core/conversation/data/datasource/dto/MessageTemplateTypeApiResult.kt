/*
 * Declares a source-only marker annotation and one template-type string constant.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageTemplateTypeApiResult

const val SEND_MESSAGE = "message-template"
