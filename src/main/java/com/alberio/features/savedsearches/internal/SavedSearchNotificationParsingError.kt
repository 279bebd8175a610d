/*
 * Singleton exception logged when a saved-search payload lacks required fields.
 */
package com.alberio.features.savedsearches.internal

internal object SavedSearchNotificationParsingError : Exception()
