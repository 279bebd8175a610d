/*
 * Base for consent-manager errors; cause returns the wrapped throwable, possibly null.
 */
package com.alberio.core.analytics.consents

abstract class ConsentManagerException(
    private val originalCause: Throwable? = null
) : Throwable(
    originalCause
) {
    override val cause
        get() = originalCause
}
