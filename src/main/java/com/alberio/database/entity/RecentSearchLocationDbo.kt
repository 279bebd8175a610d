/*
 * Row of recent_search_location keyed by searchId, with attributes kept as a single string.
 */
package com.alberio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search_location")
data class RecentSearchLocationDbo(
    @PrimaryKey val searchId: String,
    val attributes: String
)
