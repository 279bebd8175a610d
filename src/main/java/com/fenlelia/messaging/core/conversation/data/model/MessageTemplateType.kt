/*
 * Declares a marker annotation for template type values that is kept only in source.
 */
package com.fenlelia.messaging.core.conversation.data.model

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageTemplateType
