/*
 * Room data-access interface for the favorite table, exposed through RxJava types: reads come back
 * as Single, Maybe or Flowable and writes as Completable, and each does its work only when
 * subscribed.
 */
package com.alberio.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.alberio.database.entity.FavoriteDbo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorite")
    fun findAll(): Single<List<FavoriteDbo>>

    /**
     * The Flowable re-emits the full list whenever Room sees the favorite table change.
     */
    @Query("SELECT * FROM favorite")
    fun findAllStream(): Flowable<List<FavoriteDbo>>

    @Insert(onConflict = REPLACE)
    fun insert(vararg favoriteDbo: FavoriteDbo): Completable

    /**
     * The Maybe completes empty rather than failing when no favorite has this adId.
     */
    @Query("SELECT * FROM favorite WHERE adId == :adId")
    fun findById(adId: String): Maybe<FavoriteDbo>

    @Query("DELETE FROM favorite")
    fun deleteAll(): Completable

    @Delete
    fun delete(favoriteDbo: FavoriteDbo): Completable
}
