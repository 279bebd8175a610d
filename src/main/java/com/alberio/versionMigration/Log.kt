package com.alberio.versionMigration

/**
 * Unused while log discards every message.
 */
private const val TAG = "NewVersionAdapter"

// Logging is disabled; messages are discarded
internal fun log(text: String) {
}
