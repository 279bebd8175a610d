/*
 * Declares the saved_search queries as RxJava types; SavedSearchDao_Impl runs them on a Room
 * connection once each Single or Completable is subscribed.
 */
package com.alberio.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.alberio.database.entity.SavedSearchDbo
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SavedSearchDao {

    @Query("SELECT * FROM saved_search")
    fun findAll(): Single<List<SavedSearchDbo>>

    @Insert(onConflict = REPLACE)
    fun insert(vararg savedSearches: SavedSearchDbo): Completable

    /**
     * When no row has this searchId, the Single fails instead of emitting.
     */
    @Query("SELECT * FROM saved_search WHERE searchId == :searchId")
    fun findById(searchId: String): Single<SavedSearchDbo>

    @Query("DELETE FROM saved_search")
    fun deleteAll(): Completable

    @Query("DELETE FROM saved_search WHERE searchId = :searchId")
    fun delete(searchId: String): Completable
}
