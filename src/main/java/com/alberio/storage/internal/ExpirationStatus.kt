/*
 * Result of checking whether a stored value's time-to-live has passed.
 */
package com.alberio.storage.internal

enum class ExpirationStatus {
    EXPIRED,
    NOT_EXPIRED
}
