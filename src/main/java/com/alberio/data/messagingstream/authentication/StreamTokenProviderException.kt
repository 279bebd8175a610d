/*
 * Wraps any token-fetch failure so logs show one message with its cause.
 */
package com.alberio.data.messagingstream.authentication

class StreamTokenProviderException(cause: Throwable) :
    Exception("Stream session token could not be fetched: ", cause)
