/*
 * Implements SavedSearchDao over Room: each method returns an RxRoom Single or Completable whose
 * block prepares a statement, binds 1-based parameters, steps through the rows and closes the
 * statement in finally. Reads open a read-only connection without a transaction, and writes use a
 * writable connection inside one. Each row carries three non-null text columns, searchId, name and
 * searchFilters, which map straight into SavedSearchDbo.
 */
package com.alberio.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alberio.database.entity.SavedSearchDbo
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class SavedSearchDao_Impl(
    private val `db`: RoomDatabase,
) : SavedSearchDao {
    /**
     * Reused for every entity in insert: createQuery supplies INSERT OR REPLACE, so an entity
     * whose key already exists overwrites that row, and bind fills the three columns in order.
     */
    private val insertAdapter: EntityInsertAdapter<SavedSearchDbo> = object :
            EntityInsertAdapter<SavedSearchDbo>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `saved_search` (`searchId`,`name`,`searchFilters`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SavedSearchDbo) {
            statement.bindText(1, entity.searchId)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.searchFilters)
        }
    }

    public override fun findAll(): Single<List<SavedSearchDbo>> {
        val _sql: String = "SELECT * FROM saved_search"
        return RxRoom.createSingle(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indexes are looked up by name once; a missing column makes
                // getColumnIndexOrThrow fail the Single before any row is read.
                val _columnIndexOfSearchId: Int = getColumnIndexOrThrow(_stmt, "searchId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSearchFilters: Int = getColumnIndexOrThrow(_stmt, "searchFilters")
                val _result: MutableList<SavedSearchDbo> = mutableListOf()
                // Loops until step returns false, so an empty table gives an empty list.
                while (_stmt.step()) {
                    val _item: SavedSearchDbo
                    val _tmpSearchId: String
                    _tmpSearchId = _stmt.getText(_columnIndexOfSearchId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSearchFilters: String
                    _tmpSearchFilters = _stmt.getText(_columnIndexOfSearchFilters)
                    _item = SavedSearchDbo(_tmpSearchId, _tmpName, _tmpSearchFilters)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun insert(vararg savedSearches: SavedSearchDbo): Completable =
        RxRoom.createCompletable(db, false, true) { _connection ->
            insertAdapter.insert(_connection, savedSearches)
        }

    public override fun findById(searchId: String): Single<SavedSearchDbo> {
        val _sql: String = "SELECT * FROM saved_search WHERE searchId == ?"
        return RxRoom.createSingle(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binds searchId to the only placeholder, at index 1 because SQLite counts
                // parameters from 1.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, searchId)
                val _columnIndexOfSearchId: Int = getColumnIndexOrThrow(_stmt, "searchId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSearchFilters: Int = getColumnIndexOrThrow(_stmt, "searchFilters")
                val _result: SavedSearchDbo?
                if (_stmt.step()) {
                    val _tmpSearchId: String
                    _tmpSearchId = _stmt.getText(_columnIndexOfSearchId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSearchFilters: String
                    _tmpSearchFilters = _stmt.getText(_columnIndexOfSearchFilters)
                    _result = SavedSearchDbo(_tmpSearchId, _tmpName, _tmpSearchFilters)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteAll(): Completable {
        val _sql: String = "DELETE FROM saved_search"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step executes the whole DELETE; the false it returns is not needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun delete(searchId: String): Completable {
        val _sql: String = "DELETE FROM saved_search WHERE searchId = ?"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, searchId)
                // Deleting an id that does not exist affects zero rows and still completes.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No converters are required because all mapped columns are plain strings.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
