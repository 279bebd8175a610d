/*
 * Recent_search table row keyed by searchId, holding filters as one string and an optional search
 * term.
 */
package com.alberio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
data class RecentSearchDbo(
    @PrimaryKey val searchId: String,
    val name: String,
    val searchFilters: String,
    val searchTerm: String? = null
)
