/*
 * A marker annotation kept only in source, absent from compiled classes.
 */
package com.oblera.domain.messaging.model.message

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MessageDirection
