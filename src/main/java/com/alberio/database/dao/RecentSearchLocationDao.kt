/*
 * Room data-access interface for the recent_search_location table: suspending reads, inserts and
 * single-row deletes, plus a bulk clear that returns an RxJava Completable.
 */
package com.alberio.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alberio.database.entity.RecentSearchLocationDbo
import io.reactivex.Completable

@Dao
interface RecentSearchLocationDao {

  @Query("SELECT * FROM recent_search_location")
  suspend fun findAll(): List<RecentSearchLocationDbo>

  /**
   * An insert whose searchId already exists overwrites the stored row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(vararg recentLocations: RecentSearchLocationDbo)

  @Delete
  suspend fun delete(searchLocation: RecentSearchLocationDbo)

  @Query("DELETE FROM recent_search_location")
  fun deleteAll(): Completable
}
