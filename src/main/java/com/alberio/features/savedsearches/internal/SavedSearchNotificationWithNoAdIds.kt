/*
 * Singleton exception logged when a saved-search payload holds no usable ad ids.
 */
package com.alberio.features.savedsearches.internal

internal object SavedSearchNotificationWithNoAdIds : Exception()
