/*
 * Wraps a failed Stream send result in an exception whose message carries the error text and its
 * cause.
 */
package com.alberio.messagingstream.presentation.chat

import io.getstream.result.Error
import io.getstream.result.extractCause

class StreamMessageSentException(error: Error) : Exception("Failed to send message: ${error.message}. Cause: ${error.extractCause()}")
