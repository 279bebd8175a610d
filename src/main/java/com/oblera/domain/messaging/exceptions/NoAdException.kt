/*
 * Internal MessagingException subtype that adds no fields or behaviour.
 */
package com.oblera.domain.messaging.exceptions

import com.oblera.domain.messaging.MessagingException

internal class NoAdException : MessagingException()
