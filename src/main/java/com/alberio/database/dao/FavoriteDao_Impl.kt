/*
 * Runs FavoriteDao's queries against a Room database through RxRoom, in the form Room generates:
 * nothing touches SQLite until the returned Rx type is subscribed. Reads use a read-only
 * connection outside a transaction, writes a writable one inside a transaction; findAllStream
 * queries again whenever the favorite table changes.
 */
package com.alberio.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.alberio.database.entity.FavoriteDbo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class FavoriteDao_Impl(
    private val `db`: RoomDatabase,
) : FavoriteDao {
    private val insertAdapter: EntityInsertAdapter<FavoriteDbo> = object :
            EntityInsertAdapter<FavoriteDbo>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `favorite` (`adId`,`addedAt`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: FavoriteDbo) {
            statement.bindText(1, entity.adId)
            statement.bindLong(2, entity.addedAt)
        }
    }

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<FavoriteDbo> = object :
            EntityDeleteOrUpdateAdapter<FavoriteDbo>() {
        protected override fun createQuery(): String = "DELETE FROM `favorite` WHERE `adId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: FavoriteDbo) {
            statement.bindText(1, entity.adId)
        }
    }

    public override fun findAll(): Single<List<FavoriteDbo>> {
        val _sql: String = "SELECT * FROM favorite"
        return RxRoom.createSingle(db, true, false) { _connection: SQLiteConnection ->
            readAll(_connection, _sql)
        }
    }

    public override fun findAllStream(): Flowable<List<FavoriteDbo>> {
        val _sql: String = "SELECT * FROM favorite"
        return RxRoom.createFlowable(db, false, arrayOf("favorite")) { _connection: SQLiteConnection ->
            readAll(_connection, _sql)
        }
    }

    private fun readAll(_connection: SQLiteConnection, _sql: String): List<FavoriteDbo> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "adId")
            val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
            val _result: MutableList<FavoriteDbo> = mutableListOf()
            while (_stmt.step()) {
                _result.add(FavoriteDbo(_stmt.getText(_columnIndexOfAdId), _stmt.getLong(_columnIndexOfAddedAt)))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    public override fun insert(vararg favoriteDbo: FavoriteDbo): Completable =
        RxRoom.createCompletable(db, false, true) { _connection ->
            insertAdapter.insert(_connection, favoriteDbo)
        }

    public override fun findById(adId: String): Maybe<FavoriteDbo> {
        val _sql: String = "SELECT * FROM favorite WHERE adId == ?"
        return RxRoom.createMaybe(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, adId)
                val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "adId")
                val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
                val _result: FavoriteDbo?
                if (_stmt.step()) {
                    _result = FavoriteDbo(_stmt.getText(_columnIndexOfAdId), _stmt.getLong(_columnIndexOfAddedAt))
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
        val _sql: String = "DELETE FROM favorite"
        return RxRoom.createCompletable(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun delete(favoriteDbo: FavoriteDbo): Completable =
        RxRoom.createCompletable(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, favoriteDbo)
        }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
