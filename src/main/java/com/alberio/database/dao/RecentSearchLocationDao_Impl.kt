/*
 * Runs RecentSearchLocationDao's queries against a Room database, in the form Room generates:
 * the suspend methods run through performSuspending, deleteAll through RxRoom when subscribed.
 */
package com.alberio.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alberio.database.entity.RecentSearchLocationDbo
import io.reactivex.Completable
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class RecentSearchLocationDao_Impl(
    private val `db`: RoomDatabase,
) : RecentSearchLocationDao {
    private val insertAdapter: EntityInsertAdapter<RecentSearchLocationDbo> = object :
            EntityInsertAdapter<RecentSearchLocationDbo>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_search_location` (`searchId`,`attributes`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: RecentSearchLocationDbo) {
            statement.bindText(1, entity.searchId)
            statement.bindText(2, entity.attributes)
        }
    }

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<RecentSearchLocationDbo> = object :
            EntityDeleteOrUpdateAdapter<RecentSearchLocationDbo>() {
        protected override fun createQuery(): String =
            "DELETE FROM `recent_search_location` WHERE `searchId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: RecentSearchLocationDbo) {
            statement.bindText(1, entity.searchId)
        }
    }

    public override suspend fun findAll(): List<RecentSearchLocationDbo> {
        val _sql: String = "SELECT * FROM recent_search_location"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfSearchId: Int = getColumnIndexOrThrow(_stmt, "searchId")
                val _columnIndexOfAttributes: Int = getColumnIndexOrThrow(_stmt, "attributes")
                val _result: MutableList<RecentSearchLocationDbo> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        RecentSearchLocationDbo(_stmt.getText(_columnIndexOfSearchId), _stmt.getText(_columnIndexOfAttributes))
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insert(vararg recentLocations: RecentSearchLocationDbo): Unit =
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, recentLocations)
        }

    public override suspend fun delete(searchLocation: RecentSearchLocationDbo): Unit =
        performSuspending(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, searchLocation)
            Unit
        }

    public override fun deleteAll(): Completable {
        val _sql: String = "DELETE FROM recent_search_location"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
