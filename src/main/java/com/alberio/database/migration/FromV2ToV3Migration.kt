/*
 * Moves the Room schema from version 2 to 3 by creating recent_search_location, with columns
 * matching RecentSearchLocationDbo.
 */
package com.alberio.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object FromV2ToV3Migration : Migration(2, 3) {

  /**
   * IF NOT EXISTS keeps a rerun from failing when the table is already present.
   */
  private val createRecentLocationSearchesTableQuery = """
      CREATE TABLE IF NOT EXISTS recent_search_location(
      `searchId` TEXT NOT NULL,
      `attributes` TEXT NOT NULL,
      PRIMARY KEY(`searchId`)
      )
    """

  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(createRecentLocationSearchesTableQuery)
  }
}
