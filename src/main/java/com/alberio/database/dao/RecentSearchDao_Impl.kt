/*
 * Runs RecentSearchDao's queries against a Room database: each method wraps a block in RxRoom, so
 * nothing touches SQLite until the Single or Completable is subscribed. Reads use a read-only
 * connection outside a transaction, and writes use a writable connection inside one. Every block
 * prepares a statement, binds its parameters, steps through the rows and closes the statement in
 * finally, so an exception never leaves it open. Rows map column by column into RecentSearchDbo,
 * where searchTerm is the only nullable field.
 */
package com.alberio.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alberio.database.entity.RecentSearchDbo
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class RecentSearchDao_Impl(
    private val `db`: RoomDatabase,
) : RecentSearchDao {
    /**
     * Shared insert helper: createQuery gives the SQL, and bind fills one row's four parameters
     * for each entity passed to insert.
     */
    private val insertAdapter: EntityInsertAdapter<RecentSearchDbo> = object :
            EntityInsertAdapter<RecentSearchDbo>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_search` (`searchId`,`name`,`searchFilters`,`searchTerm`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: RecentSearchDbo) {
            statement.bindText(1, entity.searchId)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.searchFilters)
            // bindText takes a non-null string, so a missing searchTerm is written as SQL NULL
            // through bindNull.
            val _tmpSearchTerm: String? = entity.searchTerm
            if (_tmpSearchTerm == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpSearchTerm)
            }
        }
    }

    public override fun findAll(): Single<List<RecentSearchDbo>> {
        val _sql: String = "SELECT * FROM recent_search"
        // The flags mean read-only true and in-transaction false, because this is a single SELECT.
        return RxRoom.createSingle(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are resolved by name once, before the loop;
                // getColumnIndexOrThrow fails the Single if any of them is missing.
                val _columnIndexOfSearchId: Int = getColumnIndexOrThrow(_stmt, "searchId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSearchFilters: Int = getColumnIndexOrThrow(_stmt, "searchFilters")
                val _columnIndexOfSearchTerm: Int = getColumnIndexOrThrow(_stmt, "searchTerm")
                val _result: MutableList<RecentSearchDbo> = mutableListOf()
                // step returns true for each row and false at the end, so an empty table yields an
                // empty list, not an error.
                while (_stmt.step()) {
                    val _item: RecentSearchDbo
                    val _tmpSearchId: String
                    _tmpSearchId = _stmt.getText(_columnIndexOfSearchId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSearchFilters: String
                    _tmpSearchFilters = _stmt.getText(_columnIndexOfSearchFilters)
                    val _tmpSearchTerm: String?
                    if (_stmt.isNull(_columnIndexOfSearchTerm)) {
                        _tmpSearchTerm = null
                    } else {
                        _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
                    }
                    _item =
                            RecentSearchDbo(_tmpSearchId, _tmpName, _tmpSearchFilters, _tmpSearchTerm)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun findById(searchId: String): Single<RecentSearchDbo> {
        val _sql: String = "SELECT * FROM recent_search WHERE searchId == ?"
        return RxRoom.createSingle(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based; index 1 is the single ? in the WHERE clause.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, searchId)
                val _columnIndexOfSearchId: Int = getColumnIndexOrThrow(_stmt, "searchId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSearchFilters: Int = getColumnIndexOrThrow(_stmt, "searchFilters")
                val _columnIndexOfSearchTerm: Int = getColumnIndexOrThrow(_stmt, "searchTerm")
                val _result: RecentSearchDbo?
                if (_stmt.step()) {
                    val _tmpSearchId: String
                    _tmpSearchId = _stmt.getText(_columnIndexOfSearchId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpSearchFilters: String
                    _tmpSearchFilters = _stmt.getText(_columnIndexOfSearchFilters)
                    val _tmpSearchTerm: String?
                    if (_stmt.isNull(_columnIndexOfSearchTerm)) {
                        _tmpSearchTerm = null
                    } else {
                        _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
                    }
                    _result =
                            RecentSearchDbo(_tmpSearchId, _tmpName, _tmpSearchFilters, _tmpSearchTerm)
                } else {
                    // With no match the block returns null, which RxRoom's Single reports as an
                    // error instead of a value.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs in one transaction, so several searches are stored all or nothing; an empty vararg
     * inserts nothing and still completes.
     */
    public override fun insert(vararg recentSearches: RecentSearchDbo): Completable =
        RxRoom.createCompletable(db, false, true) { _connection ->
            insertAdapter.insert(_connection, recentSearches)
        }

    public override fun deleteAll(): Completable {
        val _sql: String = "DELETE FROM recent_search"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the whole DELETE; its boolean result is unused because the
                // statement returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun delete(searchId: String): Completable {
        val _sql: String = "DELETE FROM recent_search WHERE searchId = ?"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, searchId)
                // Completes normally even when no row has this searchId, since deleting zero rows
                // is not an error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every mapped column is a String, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
