/*
 * Row of suggested_search_location keyed by placeId, storing its address text.
 */
package com.alberio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "suggested_search_location")
data class SuggestedSearchLocationDbo(
    @PrimaryKey val placeId: String,
    val address: String
)
