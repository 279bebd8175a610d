/*
 * Room queries over the eventRow table: insert one row, delete every row, count them, and read all
 * rows oldest timestamp first.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface EventRoomDao {

    @Insert
    fun insert(eventRow: EventRow)

    @Query("DELETE FROM eventRow")
    fun deleteAll()

    @Query("SELECT * FROM eventRow ORDER BY timestamp ASC")
    fun getAll(): List<EventRow>

    @Query("SELECT count(*) FROM eventRow")
    fun count(): Int
}
