package com.fenlelia.android.mushroom.infrastructure.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Database used internally by mushroom
 */
@Database(entities = [EventRow::class], version = 1)
internal abstract class RoomEventQueueRepository : RoomDatabase() {

    abstract fun eventDao(): EventRoomDao

    companion object {

        /**
         * Changing this name opens a new, empty database file, and queued rows in the old file are
         * no longer read.
         */
        private const val DATABASE_NAME = "mushroom_database"

        /**
         * The check and the build run under one lock, so threads calling at first use share a
         * single database, which stays in the holder.
         */
        fun get(context: Context): RoomEventQueueRepository = synchronized(this) {
            RoomEventQueueRepositoryHolder.database ?: buildInternal(context)
        }

        private fun buildInternal(context: Context): RoomEventQueueRepository =
            Room.databaseBuilder(
                context, RoomEventQueueRepository::class.java,
                DATABASE_NAME
            )
                .build()
                .also {
                    // The cache lives in the holder, so later calls return this instance instead
                    // of opening the file again.
                    RoomEventQueueRepositoryHolder.database = it
                }
    }
}
