/*
 * Abstract Throwable base: its cause and message, both null by default, are passed to Throwable.
 */
package com.alberio.core.errors.exceptions

abstract class MAException(override val cause: Throwable? = null, override val message: String? = null) : Throwable(message, cause)
