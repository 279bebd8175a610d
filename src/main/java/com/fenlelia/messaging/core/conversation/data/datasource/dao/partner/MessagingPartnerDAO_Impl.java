/*
 * Stores and reads partner rows in the `partners` SQLite table through Room, implementing the
 * MessagingPartnerDAO interface. The constructor builds one insert adapter, one update adapter and
 * two reusable statements, all tied to the same RoomDatabase. Each write method runs one of these
 * inside a transaction through CoroutinesRoom.execute, so Kotlin callers can suspend on it. Each
 * read method binds one argument into a pooled query and returns a Flow that reruns the query
 * whenever an observed table changes, mapping at most one row to a PartnerModel or to null. Dates
 * pass through one shared DateTypeConverter in both directions, and booleans are stored as 1 or 0.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.common.data.database.typeconverter.DateTypeConverter;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingPartnerDAO_Impl implements MessagingPartnerDAO {
  // Database every adapter, statement and query in this class runs against; transactions are
  // opened and closed on it directly.
  private final RoomDatabase __db;

  // Writes one PartnerModel with the INSERT OR IGNORE statement below and hands back the new row
  // id.
  private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  // Rewrites every column of the row whose id matches the model's id; its count of changed rows is
  // what updatePartner returns.
  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  // Reusable statement that empties the whole table; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPartners;

  // Reusable statement that sets the block flag for one userServerId; its two parameters are bound
  // fresh on each call.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsBlocked;

  // Shared converter between Date and Long; the insert and update binders and every read mapper
  // use this same instance.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Only builds statement holders here; no SQL runs until one of the methods below is called.
  public MessagingPartnerDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips the row when it would break a constraint instead of failing. nullif
        // turns an id of 0 into NULL, so a model that has no id yet does not store 0; if `id` is
        // the integer primary key, SQLite then assigns a fresh row id.
        return "INSERT OR IGNORE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      // Binds parameters in the column order of the SQL above: 1 userServerId, 2 name, 3
      // profilePictureUrl, 4 id, 5 isBlock, 6 isBlockSync, 7 user_update_at.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PartnerModel entity) {
        // userServerId is bound without a null check, unlike name and profilePictureUrl, so the
        // model is expected to always carry it.
        statement.bindString(1, entity.getUserServerId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProfilePictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfilePictureUrl());
        }
        // The raw id is bound here, and the nullif in the SQL does the 0-to-NULL mapping.
        statement.bindLong(4, entity.getId());
        // Booleans become integers, e.g. isBlock true is stored as 1 and false as 0; the read
        // mappers treat any nonzero value as true.
        final int _tmp = entity.isBlock() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isBlockSync() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The converter may return null for the date, and a null result is stored as SQL NULL
        // rather than 0.
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint, SQLite deletes
        // the conflicting rows so this update can go through.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      // Binds the same seven columns in the same order as the insert binder, plus the id again at
      // parameter 8 for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PartnerModel entity) {
        statement.bindString(1, entity.getUserServerId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProfilePictureUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfilePictureUrl());
        }
        // The id is written back into itself at parameter 4 and used again at parameter 8 to pick
        // the row, so an update never moves a row to another id.
        statement.bindLong(4, entity.getId());
        final int _tmp = entity.isBlock() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isBlockSync() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPartners = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every partner row is removed.
        final String _query = "delete from partners";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsBlocked = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows by userServerId, not by the numeric id.
        final String _query = "update partners set isBlock = ? where userServerId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the only converter in use is created inside this class rather
  // than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertPartner(final PartnerModel partner,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable as a transaction, and the Object return type is
    // how a Kotlin suspend function looks from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row; when OR IGNORE skips the row, the Android
          // insert call reports -1 instead.
          final Long _result = __insertionAdapterOfPartnerModel.insertAndReturnId(partner);
          // Marking success before endTransaction is what commits the write; if an exception skips
          // this line, the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllPartners(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to its holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPartners.acquire();
        try {
          __db.beginTransaction();
          try {
            // Yields the number of rows deleted, e.g. 0 when the table was already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPartners.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markAsBlocked(final String userServerId, final boolean isBlock,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsBlocked.acquire();
        // Parameter 1 is the block flag as 1 or 0, and parameter 2 is the userServerId.
        int _argIndex = 1;
        final int _tmp = isBlock ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null userServerId is bound as NULL, and since `userServerId = NULL` is never true in
        // SQL, no rows change and the result is 0.
        if (userServerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userServerId);
        }
        try {
          __db.beginTransaction();
          try {
            // Returns how many rows had their flag set; several rows sharing one userServerId
            // would all change.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releases the statement in the outer finally so its bindings can be reused by the next
          // call, even after a failure.
          __preparedStmtOfMarkAsBlocked.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePartner(final PartnerModel partnerModel,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update for the single model and returns rows changed, so 0 means no
          // row had that id.
          final Integer _total = __updateAdapterOfPartnerModel.handle(partnerModel);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<PartnerModel> getPartner(final String id) {
    // Matches by userServerId and, through limit 1, returns at most one row even if several share
    // that value.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    // Takes a pooled query with one parameter slot; the argument is bound once here, and every
    // rerun of the Flow reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The false flag runs each read outside a transaction, and the table list makes the Flow run
    // the callable again and emit after any write to `partners`.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"partners"}, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        // Reads the bound query into a cursor; the cursor is closed in the finally below once one
        // row has been mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, and a missing column raises an exception
          // rather than reading the wrong field.
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // moveToFirst is false when nothing matched, and the Flow then emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            // name and profilePictureUrl are read as null when the stored value is NULL;
            // userServerId and id are read without such a check.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            // Any nonzero stored integer becomes true, e.g. 1 gives true and 0 gives false.
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            // The converter receives the nullable Long as is, so a NULL date column reaches it as
            // null.
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            // Arguments follow the PartnerModel constructor order: userServerId, name,
            // profilePictureUrl, id, isBlock, isBlockSync, update time.
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool when this callable is garbage collected, since the
      // Flow may rerun it for as long as it lives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PartnerModel> getPartner(final long id) {
    // Same mapping as the String overload, but matches the numeric id column.
    final String _sql = "select * from partners where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"partners"}, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PartnerModel> getPartnerFromConversationId(final long conversationId) {
    // The subquery finds the partnerId of the conversation whose id column equals the argument,
    // then returns the partner with that id, or null if either step finds nothing.
    final String _sql = "select * from partners where id in (select partnerId from conversations where id = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // Both tables are observed, so the Flow emits again when a conversation's partnerId changes as
    // well as when partner rows change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"partners",
        "conversations"}, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PartnerModel> getPartnerFromPartnerId(final String partnerId) {
    // Runs the same query as getPartner(String), matching userServerId, so both methods return the
    // same row for the same argument.
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, partnerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"partners"}, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PartnerModel> getPartnerFromConversationId(final String conversationId) {
    // Unlike the long overload, this compares against the conversations.conversationId column
    // rather than conversations.id.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationId);
    // Watches both tables, for the same reason as the long overload: a change in either can change
    // which partner matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"partners",
        "conversations"}, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Date _tmpUpdateAt_1;
            _tmpUpdateAt_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateAt);
            // Builds the result from the first matching row only, because limit 1 leaves at most
            // one.
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUpdateAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Without this release the pooled query would not return to the pool after the Flow's
        // callable is dropped.
        _statement.release();
      }
    });
  }
}
