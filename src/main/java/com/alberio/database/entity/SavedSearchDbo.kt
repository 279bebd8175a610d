/*
 * Row of saved_search keyed by searchId, storing a name and its filters as one string.
 */
package com.alberio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_search")
data class SavedSearchDbo(
    @PrimaryKey val searchId: String,
    val name: String,
    val searchFilters: String
)
