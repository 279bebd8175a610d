package com.alberio.database

/**
 * Process-wide slot for the database; AppDatabase.get fills it on first build.
 */
object AppDatabaseHolder {
    var database: AppDatabase? = null
}
