/*
 * Moves the Room schema from version 3 to 4 by creating suggested_search_location, whose columns
 * must match SuggestedSearchLocationDbo for Room's schema check.
 */
package com.alberio.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object FromV3ToV4Migration : Migration(3, 4) {

  /**
   * Both columns are NOT NULL because the entity's fields are non-null Kotlin strings.
   */
  private val createSuggestedLocationSearchesTableQuery = """
      CREATE TABLE IF NOT EXISTS suggested_search_location(
      `placeId` TEXT NOT NULL,
      `address` TEXT NOT NULL,
      PRIMARY KEY(`placeId`)
      )
    """

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(createSuggestedLocationSearchesTableQuery)
  }
}
