/*
 * Wraps a store location as a single non-null description string.
 */
package com.alberio.profile.data

data class StoreProfileLocation(
    var description: String
)
