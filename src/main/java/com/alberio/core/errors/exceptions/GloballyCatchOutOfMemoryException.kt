/*
 * Wraps any throwable as the cause of a distinct Throwable type.
 */
package com.alberio.core.errors.exceptions

class GloballyCatchOutOfMemoryException(originalException: Throwable) :
    Throwable(originalException)
