/*
 * Room migration from schema version 1 to 2 that adds two tables with the same layout,
 * recent_search and saved_search, each keyed by a text searchId and storing a name and serialized
 * filters.
 */
package com.alberio.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object FromV1ToV2Migration : Migration(1, 2) {

    private const val createRecentSearchesTableQuery = """
      CREATE TABLE IF NOT EXISTS recent_search(
      `searchId` TEXT NOT NULL,
      `name` TEXT NOT NULL,
      `searchFilters` TEXT NOT NULL,
      PRIMARY KEY(`searchId`)
      )
    """

    private const val createSavedSearchesTableQuery = """
      CREATE TABLE IF NOT EXISTS saved_search(
      `searchId` TEXT NOT NULL,
      `name` TEXT NOT NULL,
      `searchFilters` TEXT NOT NULL,
      PRIMARY KEY(`searchId`)
      )
    """

    /**
     * Both statements use IF NOT EXISTS, so a table already present is left unchanged instead of
     * making the migration fail.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(createRecentSearchesTableQuery)
        db.execSQL(createSavedSearchesTableQuery)
    }
}
