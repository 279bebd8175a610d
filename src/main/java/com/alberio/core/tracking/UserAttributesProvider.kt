package com.alberio.core.tracking

/**
 * Gives the attributes that describe the current user and device to the analytics and experiment tools.
 */
interface UserAttributesProvider {
    fun get(): Map<String, Any?>
}
