/*
 * Migration from version 4 to 5 that adds a nullable searchTerm column to recent_search.
 */
package com.alberio.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object FromV4ToV5Migration : Migration(4, 5) {

    /**
     * The column has no default, so rows that already exist get NULL.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE recent_search ADD COLUMN searchTerm TEXT")
    }
}
