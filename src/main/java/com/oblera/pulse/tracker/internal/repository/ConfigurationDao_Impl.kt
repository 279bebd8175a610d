/*
 * Room implementation of ConfigurationDao, in the form Room's code generator gives; every call runs
 * blocking on the caller's thread.
 */
package com.oblera.pulse.tracker.`internal`.repository

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class ConfigurationDao_Impl(
    private val `db`: RoomDatabase,
) : ConfigurationDao() {
    private val insertAdapter: EntityInsertAdapter<Configuration> = object :
            EntityInsertAdapter<Configuration>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Configuration` (`_id`,`cis`,`data_collector`,`min_version`,`cis_refresh_interval`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Configuration) {
            statement.bindLong(1, entity.id)
            entity.cis?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.datacollector?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            entity.minVersion?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
            entity.cisRefreshInterval?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
        }
    }

    public override fun insert(configuration: Configuration): Unit = performBlocking(db, false, true) { _connection ->
        insertAdapter.insert(_connection, configuration)
    }

    public override fun get(): Configuration? {
        val _sql: String = "SELECT * FROM `Configuration` LIMIT 1"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfCis: Int = getColumnIndexOrThrow(_stmt, "cis")
                val _columnIndexOfDatacollector: Int = getColumnIndexOrThrow(_stmt, "data_collector")
                val _columnIndexOfMinVersion: Int = getColumnIndexOrThrow(_stmt, "min_version")
                val _columnIndexOfCisRefreshInterval: Int = getColumnIndexOrThrow(_stmt, "cis_refresh_interval")
                if (_stmt.step()) {
                    Configuration(
                        _stmt.getLong(_columnIndexOfId),
                        if (_stmt.isNull(_columnIndexOfCis)) null else _stmt.getText(_columnIndexOfCis),
                        if (_stmt.isNull(_columnIndexOfDatacollector)) null else _stmt.getText(_columnIndexOfDatacollector),
                        if (_stmt.isNull(_columnIndexOfMinVersion)) null else _stmt.getLong(_columnIndexOfMinVersion).toInt(),
                        if (_stmt.isNull(_columnIndexOfCisRefreshInterval)) null else _stmt.getLong(_columnIndexOfCisRefreshInterval).toInt())
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }
}
