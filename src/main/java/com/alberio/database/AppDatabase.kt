/*
 * Declares the app's Room database over five entity tables and hands out one shared instance. get
 * returns the instance cached in AppDatabaseHolder, or builds it with the migration chain and
 * caches it, so later calls reuse the same database and its DAOs.
 */
package com.alberio.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.alberio.database.dao.FavoriteDao
import com.alberio.database.dao.RecentSearchDao
import com.alberio.database.dao.RecentSearchLocationDao
import com.alberio.database.dao.SavedSearchDao
import com.alberio.database.dao.SuggestedSearchLocationDao
import com.alberio.database.entity.FavoriteDbo
import com.alberio.database.entity.RecentSearchDbo
import com.alberio.database.entity.RecentSearchLocationDbo
import com.alberio.database.entity.SavedSearchDbo
import com.alberio.database.entity.SuggestedSearchLocationDbo
import com.alberio.database.migration.FromV1ToV2Migration
import com.alberio.database.migration.FromV2ToV3Migration
import com.alberio.database.migration.FromV3ToV4Migration
import com.alberio.database.migration.FromV4ToV5Migration

/**
 * Room compares an existing file's version with 5 on open, and exportSchema makes it write each
 * version's schema JSON during compilation.
 */
@Database(
    entities = [
        FavoriteDbo::class,
        RecentSearchDbo::class,
        SavedSearchDbo::class,
        RecentSearchLocationDbo::class,
        SuggestedSearchLocationDbo::class
    ],
    version = 5,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

    abstract fun recentSearchDao(): RecentSearchDao

    abstract fun recentSearchLocationDao(): RecentSearchLocationDao

    abstract fun savedSearchDao(): SavedSearchDao

    abstract fun suggestedSearchLocationDao(): SuggestedSearchLocationDao

    companion object {
        /**
         * Migrations run in sequence, so a version 2 file passes through FromV2ToV3Migration,
         * FromV3ToV4Migration and FromV4ToV5Migration; with no path to 5, Room fails on open.
         */
        private fun buildInternal(context: Context): AppDatabase =
            Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app_database"
            )
                .addMigrations(
                    FromV1ToV2Migration,
                    FromV2ToV3Migration,
                    FromV3ToV4Migration,
                    FromV4ToV5Migration
                )
                .build()
                .also {
                    // Storing the built instance makes the next get return it instead of opening
                    // another.
                    AppDatabaseHolder.database = it
                }

        fun get(context: Context): AppDatabase {
            return AppDatabaseHolder.database ?: buildInternal(context)
        }
    }
}
