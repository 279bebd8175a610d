/*
 * Room implementation of the mushroom event queue database, in the form Room's code generator
 * gives: one table, eventRow, created on a fresh file and checked on open; its DAO is built once.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class RoomEventQueueRepository_Impl : RoomEventQueueRepository() {
  private val _eventRoomDao: Lazy<EventRoomDao> = lazy {
    EventRoomDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "d839b8e5d65c2a67d70f85e3021b7cca", "d839b8e5d65c2a67d70f85e3021b7cca") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventRow` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd839b8e5d65c2a67d70f85e3021b7cca')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `eventRow`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsEventRow: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventRow.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventRow.put("event", TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventRow.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventRow: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventRow: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventRow: TableInfo = TableInfo("eventRow", _columnsEventRow, _foreignKeysEventRow,
            _indicesEventRow)
        val _existingEventRow: TableInfo = read(connection, "eventRow")
        if (!_infoEventRow.equals(_existingEventRow)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |eventRow(com.fenlelia.android.mushroom.infrastructure.repository.EventRow).
              | Expected:
              |""".trimMargin() + _infoEventRow + """
              |
              | Found:
              |""".trimMargin() + _existingEventRow)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventRow")
  }

  public override fun clearAllTables(): Unit = super.performClear(false, "eventRow")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EventRoomDao::class, EventRoomDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun eventDao(): EventRoomDao = _eventRoomDao.value
}
