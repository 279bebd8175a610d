/*
 * Room implementation of EventDao, in the form Room's code generator gives; every call runs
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
class EventDao_Impl(
    private val `db`: RoomDatabase,
) : EventDao() {
    private val insertAdapter: EntityInsertAdapter<Event> = object : EntityInsertAdapter<Event>() {
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `Event` (`_id`,`body`,`identity_ref`,`ready`) VALUES (nullif(?, 0),?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Event) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.body)
            statement.bindLong(3, entity.identity)
            statement.bindLong(4, if (entity.isReady) 1L else 0L)
        }
    }

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<Event> = object :
            EntityDeleteOrUpdateAdapter<Event>() {
        protected override fun createQuery(): String = "DELETE FROM `Event` WHERE `_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Event) {
            statement.bindLong(1, entity.id)
        }
    }

    private val updateAdapter: EntityDeleteOrUpdateAdapter<Event> = object :
            EntityDeleteOrUpdateAdapter<Event>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `Event` SET `_id` = ?,`body` = ?,`identity_ref` = ?,`ready` = ? WHERE `_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Event) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.body)
            statement.bindLong(3, entity.identity)
            statement.bindLong(4, if (entity.isReady) 1L else 0L)
            statement.bindLong(5, entity.id)
        }
    }

    public override fun add(event: Event): Long = performBlocking(db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, event)
    }

    public override fun getOldest(): Event? {
        val _sql: String = "SELECT * FROM `Event` ORDER BY `_id` ASC LIMIT 1"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            readEvents(_connection.prepare(_sql)).firstOrNull()
        }
    }

    public override fun getEventsForIdentity(identityId: Long): List<Event> {
        val _sql: String = "SELECT * FROM `Event` WHERE `identity_ref` = ? ORDER BY `_id` ASC"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            _stmt.bindLong(1, identityId)
            readEvents(_stmt)
        }
    }

    private fun readEvents(_stmt: SQLiteStatement): List<Event> {
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
            val _columnIndexOfIdentity: Int = getColumnIndexOrThrow(_stmt, "identity_ref")
            val _columnIndexOfIsReady: Int = getColumnIndexOrThrow(_stmt, "ready")
            val _result: MutableList<Event> = mutableListOf()
            while (_stmt.step()) {
                _result.add(Event(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfBody),
                    _stmt.getLong(_columnIndexOfIdentity), _stmt.getLong(_columnIndexOfIsReady) != 0L))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    public override fun update(events: List<Event>): Unit = performBlocking(db, false, true) { _connection ->
        updateAdapter.handleMultiple(_connection, events)
        Unit
    }

    public override fun delete(events: List<Event>): Unit = performBlocking(db, false, true) { _connection ->
        deleteAdapter.handleMultiple(_connection, events)
        Unit
    }

    public override fun deleteEventsForIdentity(identityId: Long) {
        val _sql: String = "DELETE FROM `Event` WHERE `identity_ref` = ?"
        return performBlocking(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, identityId)
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }
}
