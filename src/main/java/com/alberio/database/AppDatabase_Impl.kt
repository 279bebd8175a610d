/*
 * Defines the SQLite schema behind AppDatabase and supplies its five DAOs. When a connection
 * opens, the delegate from createOpenDelegate does the schema work: createAllTables builds the
 * five tables plus room_master_table on a fresh file, onValidateSchema compares each live table
 * with the expected columns, and onOpen starts invalidation tracking. The same five table names
 * recur in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means updating every one of those lists. Each DAO
 * is built once, on first request, with this database passed in as its owner.
 */
package com.alberio.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.alberio.database.dao.FavoriteDao
import com.alberio.database.dao.FavoriteDao_Impl
import com.alberio.database.dao.RecentSearchDao
import com.alberio.database.dao.RecentSearchDao_Impl
import com.alberio.database.dao.RecentSearchLocationDao
import com.alberio.database.dao.RecentSearchLocationDao_Impl
import com.alberio.database.dao.SavedSearchDao
import com.alberio.database.dao.SavedSearchDao_Impl
import com.alberio.database.dao.SuggestedSearchLocationDao
import com.alberio.database.dao.SuggestedSearchLocationDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind lazy, so it is created only when its accessor is first called. Kotlin's
   * default lazy is synchronized, so concurrent callers get one shared instance.
   */
  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  private val _savedSearchDao: Lazy<SavedSearchDao> = lazy {
    SavedSearchDao_Impl(this)
  }

  private val _recentSearchLocationDao: Lazy<RecentSearchLocationDao> = lazy {
    RecentSearchLocationDao_Impl(this)
  }

  private val _suggestedSearchLocationDao: Lazy<SuggestedSearchLocationDao> = lazy {
    SuggestedSearchLocationDao_Impl(this)
  }

  /**
   * Builds the delegate that creates, migrates and checks the schema. The 5 is the schema version.
   * The first hash is the same value createAllTables stores in room_master_table, which is what an
   * existing file is compared against when it is opened.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "4278f2fd8e251f577557a0be7fb10c97", "2f09095a96b90509fd2855daeea51f3d") {
      // Runs for a database file that has no schema yet. Every table has a single TEXT primary
      // key, so a second row with the same key breaks the uniqueness constraint. IF NOT EXISTS
      // makes a repeated call harmless.
      public override fun createAllTables(connection: SQLiteConnection) {
        // addedAt is the only INTEGER column in the schema. Every other column is TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`adId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`adId`))")
        // searchTerm is the only column without NOT NULL, and onValidateSchema mirrors this with
        // notNull set to false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`searchId` TEXT NOT NULL, `name` TEXT NOT NULL, `searchFilters` TEXT NOT NULL, `searchTerm` TEXT, PRIMARY KEY(`searchId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_search` (`searchId` TEXT NOT NULL, `name` TEXT NOT NULL, `searchFilters` TEXT NOT NULL, PRIMARY KEY(`searchId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_location` (`searchId` TEXT NOT NULL, `attributes` TEXT NOT NULL, PRIMARY KEY(`searchId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `suggested_search_location` (`placeId` TEXT NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`placeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE means rerunning this leaves a single row for id 42, holding the
        // current hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4278f2fd8e251f577557a0be7fb10c97')")
      }

      // Drops only the five data tables and leaves room_master_table in place. createAllTables can
      // rebuild them afterwards because its identity insert replaces the existing row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `favorite`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_search`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_search`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_search_location`")
        connection.execSQL("DROP TABLE IF EXISTS `suggested_search_location`")
      }

      // No extra work follows the first creation of the tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs before any migration step on this connection and removes FTS sync triggers through
      // dropFtsSyncTriggers.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations finish. Any failure in them surfaces through
      // onValidateSchema instead.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Registers the invalidation tracker on each opened connection. Observers of these tables
      // are told about writes only after this has run.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Checks the tables one by one, in creation order, and returns at the first mismatch. The
      // failure message therefore names only that table. A valid result needs all five tables to
      // match exactly, including column type, nullability and primary key position.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are: name, SQL type, notNull, position in the primary key, default
        // value and origin. Position 1 means the first key column and 0 means not in the key, so
        // adId is the whole primary key.
        _columnsFavorite.put("adId", TableInfo.Column("adId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorite.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign key and index sets mean the live table must have no foreign keys or
        // indices either.
        val _foreignKeysFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavorite: TableInfo = TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite,
            _indicesFavorite)
        // read loads the table's real shape from the connection. A missing or altered table
        // produces info that does not equal the expected value.
        val _existingFavorite: TableInfo = read(connection, "favorite")
        if (!_infoFavorite.equals(_existingFavorite)) {
          // The message names the entity class bound to the table, then gives the expected and
          // found descriptions.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |favorite(com.alberio.database.entity.FavoriteDbo).
              | Expected:
              |""".trimMargin() + _infoFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingFavorite)
        }
        val _columnsRecentSearch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentSearch.put("searchId", TableInfo.Column("searchId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("searchFilters", TableInfo.Column("searchFilters", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false must stay in step with the nullable searchTerm in createAllTables, or
        // every open fails validation here.
        _columnsRecentSearch.put("searchTerm", TableInfo.Column("searchTerm", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSearch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSearch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentSearch: TableInfo = TableInfo("recent_search", _columnsRecentSearch,
            _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = read(connection, "recent_search")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |recent_search(com.alberio.database.entity.RecentSearchDbo).
              | Expected:
              |""".trimMargin() + _infoRecentSearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearch)
        }
        // saved_search has the same columns as recent_search except searchTerm, so each needs its
        // own column map.
        val _columnsSavedSearch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSavedSearch.put("searchId", TableInfo.Column("searchId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedSearch.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedSearch.put("searchFilters", TableInfo.Column("searchFilters", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedSearch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSavedSearch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSavedSearch: TableInfo = TableInfo("saved_search", _columnsSavedSearch,
            _foreignKeysSavedSearch, _indicesSavedSearch)
        val _existingSavedSearch: TableInfo = read(connection, "saved_search")
        if (!_infoSavedSearch.equals(_existingSavedSearch)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |saved_search(com.alberio.database.entity.SavedSearchDbo).
              | Expected:
              |""".trimMargin() + _infoSavedSearch + """
              |
              | Found:
              |""".trimMargin() + _existingSavedSearch)
        }
        // recent_search_location is keyed by searchId, like the two search tables, but stores a
        // single attributes column.
        val _columnsRecentSearchLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentSearchLocation.put("searchId", TableInfo.Column("searchId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearchLocation.put("attributes", TableInfo.Column("attributes", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSearchLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSearchLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentSearchLocation: TableInfo = TableInfo("recent_search_location",
            _columnsRecentSearchLocation, _foreignKeysRecentSearchLocation,
            _indicesRecentSearchLocation)
        val _existingRecentSearchLocation: TableInfo = read(connection,
            "recent_search_location")
        if (!_infoRecentSearchLocation.equals(_existingRecentSearchLocation)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |recent_search_location(com.alberio.database.entity.RecentSearchLocationDbo).
              | Expected:
              |""".trimMargin() + _infoRecentSearchLocation + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearchLocation)
        }
        // suggested_search_location is the only table keyed by placeId.
        val _columnsSuggestedSearchLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSuggestedSearchLocation.put("placeId", TableInfo.Column("placeId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuggestedSearchLocation.put("address", TableInfo.Column("address", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSuggestedSearchLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSuggestedSearchLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSuggestedSearchLocation: TableInfo = TableInfo("suggested_search_location",
            _columnsSuggestedSearchLocation, _foreignKeysSuggestedSearchLocation,
            _indicesSuggestedSearchLocation)
        val _existingSuggestedSearchLocation: TableInfo = read(connection,
            "suggested_search_location")
        if (!_infoSuggestedSearchLocation.equals(_existingSuggestedSearchLocation)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |suggested_search_location(com.alberio.database.entity.SuggestedSearchLocationDbo).
              | Expected:
              |""".trimMargin() + _infoSuggestedSearchLocation + """
              |
              | Found:
              |""".trimMargin() + _existingSuggestedSearchLocation)
        }
        // Reached only when all five tables matched their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Watches writes to the five data tables. The shadow-table and view maps are empty because the
   * schema declares no FTS tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite", "recent_search",
        "saved_search", "recent_search_location", "suggested_search_location")
  }

  /**
   * Deletes every row from the five tables but keeps the schema. false tells performClear that the
   * tables have no foreign keys, which matches the empty foreign key sets checked in
   * onValidateSchema.
   */
  public override fun clearAllTables(): Unit = super.performClear(false, "favorite",
      "recent_search", "saved_search", "recent_search_location", "suggested_search_location")

  /**
   * Maps each DAO interface to the converter classes its implementation reports. This lets the
   * database check at build time that the required converters were supplied.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedSearchDao::class, SavedSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchLocationDao::class,
        RecentSearchLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SuggestedSearchLocationDao::class,
        SuggestedSearchLocationDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec instances are expected when the database is
   * built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  /**
   * Returns an empty list, so this class registers no automatic migration steps and ignores the
   * specs map it is given.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return mutableListOf()
  }

  /**
   * Each accessor reads its lazy field. The DAO is built on the first call, and the same instance
   * is returned after that.
   */
  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value

  public override fun savedSearchDao(): SavedSearchDao = _savedSearchDao.value

  public override fun recentSearchLocationDao(): RecentSearchLocationDao =
      _recentSearchLocationDao.value

  public override fun suggestedSearchLocationDao(): SuggestedSearchLocationDao =
      _suggestedSearchLocationDao.value
}
