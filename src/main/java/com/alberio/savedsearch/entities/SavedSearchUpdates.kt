/*
 * Enumerates saved-search changes as singleton objects: added, updated or removed.
 */
package com.alberio.savedsearch.entities

sealed class SavedSearchUpdates {
    data object Added : SavedSearchUpdates()
    data object Updated : SavedSearchUpdates()
    data object Removed : SavedSearchUpdates()
}
