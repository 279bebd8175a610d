/*
 * Room implementation of IdentityDao, in the form Room's code generator gives; every call runs
 * blocking on the caller's thread, writes inside a transaction.
 */
package com.oblera.pulse.tracker.`internal`.repository

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
class IdentityDao_Impl(
    private val `db`: RoomDatabase,
) : IdentityDao() {
    private val insertAdapter: EntityInsertAdapter<Identity> = object : EntityInsertAdapter<Identity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Identity` (`_id`,`change_type`,`environment_id`,`user_id`,`jwe_token`,`do_tracking_app`,`do_tracking_cis`,`ready`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Identity) = bindIdentity(statement, entity)
    }

    private val updateAdapter: EntityDeleteOrUpdateAdapter<Identity> = object :
            EntityDeleteOrUpdateAdapter<Identity>() {
        protected override fun createQuery(): String =
            "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`user_id` = ?,`jwe_token` = ?,`do_tracking_app` = ?,`do_tracking_cis` = ?,`ready` = ? WHERE `_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Identity) {
            bindIdentity(statement, entity)
            statement.bindLong(9, entity.id)
        }
    }

    private fun bindIdentity(statement: SQLiteStatement, entity: Identity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.changeType.toLong())
        bindNullable(statement, 3, entity.environmentId)
        bindNullable(statement, 4, entity.userId)
        bindNullable(statement, 5, entity.jweToken)
        statement.bindLong(6, entity.doTrackingApp.toLong())
        statement.bindLong(7, entity.doTrackingCis.toLong())
        statement.bindLong(8, if (entity.isReady) 1L else 0L)
    }

    private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    public override fun add(identity: Identity): Unit = performBlocking(db, false, true) { _connection ->
        insertAdapter.insert(_connection, identity)
    }

    public override fun update(identity: Identity): Unit = performBlocking(db, false, true) { _connection ->
        updateAdapter.handle(_connection, identity)
        Unit
    }

    public override fun deletePrevious(id: Long) {
        val _sql: String = "DELETE FROM `Identity` WHERE `_id` < ?"
        return performBlocking(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun get(id: Long): Identity? {
        val _sql: String = "SELECT * FROM Identity WHERE `_id` = ?"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            _stmt.bindLong(1, id)
            readOne(_stmt)
        }
    }

    public override fun getLast(): Identity? = query("SELECT * FROM Identity ORDER BY `_id` DESC LIMIT 1")

    public override fun getOldestNotReady(): Identity? =
        query("SELECT * FROM Identity WHERE `ready` = 0 ORDER BY `_id` ASC LIMIT 1")

    public override fun getLastReady(): Identity? =
        query("SELECT * FROM Identity WHERE `ready` = 1 ORDER BY `_id` DESC LIMIT 1")

    private fun query(_sql: String): Identity? = performBlocking(db, true, false) { _connection: SQLiteConnection ->
        readOne(_connection.prepare(_sql))
    }

    private fun readOne(_stmt: SQLiteStatement): Identity? {
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfChangeType: Int = getColumnIndexOrThrow(_stmt, "change_type")
            val _columnIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_stmt, "environment_id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfJweToken: Int = getColumnIndexOrThrow(_stmt, "jwe_token")
            val _columnIndexOfDoTrackingApp: Int = getColumnIndexOrThrow(_stmt, "do_tracking_app")
            val _columnIndexOfDoTrackingCis: Int = getColumnIndexOrThrow(_stmt, "do_tracking_cis")
            val _columnIndexOfIsReady: Int = getColumnIndexOrThrow(_stmt, "ready")
            if (!_stmt.step()) {
                return null
            }
            return Identity(
                _stmt.getLong(_columnIndexOfId),
                _stmt.getLong(_columnIndexOfChangeType).toInt(),
                if (_stmt.isNull(_columnIndexOfEnvironmentId)) null else _stmt.getText(_columnIndexOfEnvironmentId),
                if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId),
                if (_stmt.isNull(_columnIndexOfJweToken)) null else _stmt.getText(_columnIndexOfJweToken),
                _stmt.getLong(_columnIndexOfDoTrackingApp).toInt(),
                _stmt.getLong(_columnIndexOfDoTrackingCis).toInt(),
                _stmt.getLong(_columnIndexOfIsReady) != 0L)
        } finally {
            _stmt.close()
        }
    }
}
