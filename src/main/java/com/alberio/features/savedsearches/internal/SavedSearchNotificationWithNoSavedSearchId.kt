/*
 * A logged singleton marking a saved-search push with no non-empty saved-search id.
 */
package com.alberio.features.savedsearches.internal

internal object SavedSearchNotificationWithNoSavedSearchId : Exception()
