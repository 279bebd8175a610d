/*
 * Favorite table row keyed by adId; addedAt defaults to construction time in epoch milliseconds.
 */
package com.alberio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(tableName = "favorite")
data class FavoriteDbo(
    @PrimaryKey val adId: String,
    val addedAt: Long = Instant.now().toEpochMilli()
)
