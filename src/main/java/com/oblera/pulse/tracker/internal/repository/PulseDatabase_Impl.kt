/*
 * Room implementation of the Pulse tracker's database, in the form Room's code generator gives:
 * the Event, Identity and Configuration tables (version 2, Migration1To2 brings version 1 files up),
 * created on a fresh file and checked on open; each DAO is built once.
 */
package com.oblera.pulse.tracker.`internal`.repository

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PulseDatabase_Impl : PulseDatabase() {
  private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }
  private val _identityDao: Lazy<IdentityDao> = lazy { IdentityDao_Impl(this) }
  private val _configurationDao: Lazy<ConfigurationDao> = lazy { ConfigurationDao_Impl(this) }
  private val _cleanerDao: Lazy<CleanerDao> = lazy { CleanerDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "5d1c2b0f5b7e4f0f9b3c8e2a6d4f1a70", "5d1c2b0f5b7e4f0f9b3c8e2a6d4f1a70") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_identity_ref` ON `Event` (`identity_ref`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`_id` INTEGER NOT NULL, `change_type` INTEGER NOT NULL, `environment_id` TEXT, `user_id` TEXT, `jwe_token` TEXT, `do_tracking_app` INTEGER NOT NULL, `do_tracking_cis` INTEGER NOT NULL, `ready` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c2b0f5b7e4f0f9b3c8e2a6d4f1a70')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Event`")
        connection.execSQL("DROP TABLE IF EXISTS `Identity`")
        connection.execSQL("DROP TABLE IF EXISTS `Configuration`")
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
        val _eventColumns: Map<String, TableInfo.Column> = columns(
            TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("identity_ref", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("ready", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _eventIndices: Set<TableInfo.Index> = setOf(TableInfo.Index("index_Event_identity_ref", false,
            listOf("identity_ref"), listOf("ASC")))
        val _identityColumns: Map<String, TableInfo.Column> = columns(
            TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("change_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("environment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("jwe_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("do_tracking_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("do_tracking_cis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("ready", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _configurationColumns: Map<String, TableInfo.Column> = columns(
            TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("cis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("data_collector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("min_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            TableInfo.Column("cis_refresh_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _expected: List<Pair<String, TableInfo>> = listOf(
            "Event" to TableInfo("Event", _eventColumns, emptySet(), _eventIndices),
            "Identity" to TableInfo("Identity", _identityColumns, emptySet(), emptySet()),
            "Configuration" to TableInfo("Configuration", _configurationColumns, emptySet(), emptySet()))
        for ((_entity, _info) in _expected) {
          val _existing: TableInfo = read(connection, _info.name)
          if (!_info.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false,
                """
                |$_entity(com.oblera.pulse.tracker.internal.repository.$_entity).
                | Expected:
                |""".trimMargin() + _info + """
                |
                | Found:
                |""".trimMargin() + _existing)
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun columns(vararg column: TableInfo.Column): Map<String, TableInfo.Column> =
          column.associateBy { it.name }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event", "Identity", "Configuration")
  }

  public override fun clearAllTables(): Unit = super.performClear(false, "Event", "Identity", "Configuration")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EventDao::class, emptyList())
    _typeConvertersMap.put(IdentityDao::class, emptyList())
    _typeConvertersMap.put(ConfigurationDao::class, emptyList())
    _typeConvertersMap.put(CleanerDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun identityDao(): IdentityDao = _identityDao.value

  public override fun configurationDao(): ConfigurationDao = _configurationDao.value

  public override fun cleanerDao(): CleanerDao = _cleanerDao.value
}
