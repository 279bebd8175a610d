/*
 * One queued event as a Room row: a string key, the event serialized as text, and a millisecond
 * timestamp.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class EventRow(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "event")
    val event: String,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long
)
