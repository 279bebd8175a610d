/*
 * Supplies a sender id string, or null when none is available.
 */
package com.alberio.core.common.firebase

interface GCMSenderIdProvider {
    fun provide(): String?
}
