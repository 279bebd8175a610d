/*
 * Room implementation of CleanerDao, in the form Room's code generator gives: clean runs both trims
 * in one transaction; every call runs blocking on the caller's thread.
 */
package com.oblera.pulse.tracker.`internal`.repository

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class CleanerDao_Impl(
    private val `db`: RoomDatabase,
) : CleanerDao() {

    public override fun clean(eventCount: Int, identitiesToKeep: Int): Unit = performBlocking(db, false, true) { _ ->
        super.clean(eventCount, identitiesToKeep)
    }

    public override fun trimIdentities(identitiesToKeep: Int) = trim(
        "DELETE FROM `Identity` WHERE `_id` <= (SELECT `_id` FROM `Identity` ORDER BY `_id` DESC LIMIT 1 OFFSET ?)",
        identitiesToKeep)

    public override fun trimEvents(eventCount: Int) = trim(
        "DELETE FROM `Event` WHERE `_id` <= (SELECT `_id` FROM `Event` ORDER BY `_id` DESC LIMIT 1 OFFSET ?)",
        eventCount)

    private fun trim(_sql: String, keep: Int): Unit = performBlocking(db, false, true) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.bindLong(1, keep.toLong())
            _stmt.step()
            Unit
        } finally {
            _stmt.close()
        }
    }
}
