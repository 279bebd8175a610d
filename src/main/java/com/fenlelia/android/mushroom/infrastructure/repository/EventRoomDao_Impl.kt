/*
 * Room implementation of EventRoomDao, in the form Room's code generator gives; every call runs
 * blocking on the caller's thread.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
internal class EventRoomDao_Impl(
    private val `db`: RoomDatabase,
) : EventRoomDao {
    private val insertAdapter: EntityInsertAdapter<EventRow> = object :
            EntityInsertAdapter<EventRow>() {
        protected override fun createQuery(): String =
            "INSERT INTO `eventRow` (`id`,`event`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: EventRow) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.event)
            statement.bindLong(3, entity.timestamp)
        }
    }

    public override fun insert(eventRow: EventRow): Unit = performBlocking(db, false, true) { _connection ->
        insertAdapter.insert(_connection, eventRow)
    }

    public override fun deleteAll() {
        val _sql: String = "DELETE FROM eventRow"
        return performBlocking(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getAll(): List<EventRow> {
        val _sql: String = "SELECT * FROM eventRow ORDER BY timestamp ASC"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<EventRow> = mutableListOf()
                while (_stmt.step()) {
                    val _item: EventRow
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpEvent: String
                    _tmpEvent = _stmt.getText(_columnIndexOfEvent)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    _item = EventRow(_tmpId, _tmpEvent, _tmpTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun count(): Int {
        val _sql: String = "SELECT count(*) FROM eventRow"
        return performBlocking(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
