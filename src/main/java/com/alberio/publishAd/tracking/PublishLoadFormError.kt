/*
 * Wraps a Throwable as an MAException compared only by its origin. Because of the type check, an
 * EditLoadFormError wrapping the same origin is still unequal.
 */
package com.alberio.publishAd.tracking

import com.alberio.core.errors.exceptions.MAException

class PublishLoadFormError(private val origin: Throwable) : MAException(origin) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishLoadFormError) return false

        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "PublishLoadFormError(origin=$origin)"
    }
}
