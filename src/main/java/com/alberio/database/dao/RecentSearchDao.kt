/*
 * Declares the queries for the recent_search table as RxJava types; RecentSearchDao_Impl runs them
 * over a Room connection when each returned Single or Completable is subscribed.
 */
package com.alberio.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.alberio.database.entity.RecentSearchDbo
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RecentSearchDao {

    @Query("SELECT * FROM recent_search")
    fun findAll(): Single<List<RecentSearchDbo>>

    @Query("SELECT * FROM recent_search WHERE searchId == :searchId")
    fun findById(searchId: String): Single<RecentSearchDbo>

    /**
     * REPLACE overwrites an existing row with a conflicting key, so saving the same search again
     * updates it instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(vararg recentSearches: RecentSearchDbo): Completable

    @Query("DELETE FROM recent_search")
    fun deleteAll(): Completable

    @Query("DELETE FROM recent_search WHERE searchId = :searchId")
    fun delete(searchId: String): Completable
}
