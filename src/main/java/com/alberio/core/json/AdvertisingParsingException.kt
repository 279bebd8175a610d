/*
 * Wraps another failure as a throwable, and its equality compares only the wrapped cause.
 */
package com.alberio.core.json

data class AdvertisingParsingException(override val cause: Throwable) : Throwable(cause)
