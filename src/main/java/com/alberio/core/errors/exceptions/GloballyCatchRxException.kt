/*
 * Wraps any throwable as the cause of a distinct Throwable type.
 */
package com.alberio.core.errors.exceptions

class GloballyCatchRxException(originalException: Throwable) : Throwable(originalException)
