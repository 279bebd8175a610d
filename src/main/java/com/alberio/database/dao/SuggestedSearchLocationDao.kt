/*
 * Room data-access interface for suggested_search_location rows keyed by placeId, offering
 * suspending read-all, insert and delete.
 */
package com.alberio.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alberio.database.entity.SuggestedSearchLocationDbo

@Dao
interface SuggestedSearchLocationDao {

  @Query("SELECT * FROM suggested_search_location")
  suspend fun findAll(): List<SuggestedSearchLocationDbo>

  /**
   * A repeated placeId replaces the stored address instead of raising a conflict.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(vararg suggestedLocations: SuggestedSearchLocationDbo)

  @Delete
  suspend fun delete(suggestedLocation: SuggestedSearchLocationDbo)
}
