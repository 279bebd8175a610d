/*
 * Stores and reads rows of the `messages` table through Room. On the way in, each MessageModel
 * field becomes a bound SQL parameter; on the way out, each column becomes a setter call on a new
 * MessageModel. The constructor builds every write query once into adapter and shared-statement
 * fields. Each write method then borrows one of them, binds its arguments and runs it inside a
 * transaction on Room's coroutine executor. One-shot reads build a fresh pooled query, run it with
 * a cancellation signal and map the cursor by column name. The two Flow reads re-run their bound
 * query whenever Room reports a change to the tables they name. One converter instance of each
 * type is shared by every path for maps, dates and attachment lists.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.common.data.database.typeconverter.AttachmentsListConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.DateTypeConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.MapTypeConverter;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The annotation silences unchecked and deprecation warnings for the whole class. All fields are
 * final and set at construction, so an instance holds only prepared statements, adapters and
 * converters. The per-call work lives in the anonymous Callables handed to CoroutinesRoom, and a
 * Callable touches the database only when Room runs it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingMessageDAO_Impl implements MessagingMessageDAO {
  // The one database that every query, transaction and change-tracked Flow here runs against. It
  // is also the owner passed to each adapter and shared statement, so all of them compile against
  // the same connection pool.
  private final RoomDatabase __db;

  // Insert adapter whose SQL skips rows that break a constraint. It binds the same fifteen
  // columns, in the same order, as the update adapter below, and only insertMessage uses it.
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  // Update adapter that finds its target row by the local `id` column and rewrites every other
  // column from the model. Only updateMessage uses it.
  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  // Each SharedSQLiteStatement field holds one compiled statement. acquire hands it out and
  // release gives it back, so the pair must always be matched. This one empties the whole table
  // and takes no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  // Status update keyed by the numeric local `id` column, used by the long overload of
  // updateMessageStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  // The same status update keyed by the text column `messageId`, used by the String overload. The
  // `_1` suffix only keeps the two field names apart.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus_1;

  // Removes the single row whose local `id` equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Removes the messages of every conversation whose `conversationId` equals the bound text, found
  // through a subquery on `conversations`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  // Removes messages by item id, item type and partner server id, resolved through `conversations`
  // and then `partners`. The two deleteMessages overloads are told apart only by their parameter
  // lists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;

  // Turns the typeAttributes map into the text stored in its column and back again. The single
  // instance serves both write adapters and every read mapping.
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  // Converts sendDate and updateAt to the nullable Long stored in the `sendDate` and
  // `message_update_at` columns, and back on read.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Packs the attachments list into the single `attachments` text column on write and unpacks it
  // on read.
  private final AttachmentsListConverter __attachmentsListConverter = new AttachmentsListConverter();

  // Builds every write object up front, before any method can run. The SQL returned by each
  // createQuery is compiled when that object first needs a statement. Renaming a column therefore
  // means editing these query strings, both bind methods, and the getColumnIndexOrThrow lookups in
  // every read below.
  public MessagingMessageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The fifteen placeholders are filled by bind in exactly the order of this column list. A new
    // column needs a new placeholder here and a new bind index below, or values land in the wrong
    // columns.
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `nullif(?, 0)` on the `id` slot stores NULL when the model's id is 0, so SQLite picks
        // the key for a new row when `id` is an integer primary key. Any nonzero id is stored as
        // given. INSERT OR IGNORE skips a row that violates a constraint instead of raising an
        // error.
        return "INSERT OR IGNORE INTO `messages` (`messageId`,`text`,`isDirectionIn`,`type`,`typeAttributes`,`message_status`,`sendDate`,`timestampFromMessageServerId`,`conversation`,`attachments`,`message_update_at`,`clientId`,`id`,`loadPrevious`,`sentWithSharingConfirmation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      // Room calls this once per inserted entity. Parameter indexes are 1-based and must track the
      // createQuery column order one for one.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MessageModel entity) {
        // bindString does not accept null, so every nullable text value is checked first and sent
        // as SQL NULL instead. The same pattern repeats for each optional string below.
        if (entity.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageServerId());
        }
        // text and type are bound with no null check, so the model must supply non-null values for
        // both or the bind fails.
        stmt.bindString(2, entity.getText());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The reads turn any nonzero integer
        // back into true.
        _tmp = entity.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, entity.getType());
        // The converter may return null for the map. In that case the column gets SQL NULL rather
        // than a string.
        final String _tmp_1 = __mapTypeConverter.stringFromMapNullableValue(entity.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // message_status is a plain integer. It is the same value that updateMessageStatus writes
        // and that getIdleMessages filters on.
        stmt.bindLong(6, entity.getStatus());
        // sendDate travels as a nullable Long from the date converter. A null result leaves the
        // column NULL, so a missing date is stored differently from a zero timestamp.
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(entity.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Both longs are bound unconditionally. timestampFromMessageServerId is the sort key of
        // every ordered read. conversation is the value the reads compare against
        // `conversations.id`.
        stmt.bindLong(8, entity.getTimestampFromMessageServerId());
        stmt.bindLong(9, entity.getConversation());
        // The whole attachment list collapses into one text value, and a null encoding is stored
        // as NULL.
        final String _tmp_3 = __attachmentsListConverter.stringFromList(entity.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final Long _tmp_4 = __dateTypeConverter.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // clientId is optional and is what getMessageFromClientId later matches on.
        if (entity.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getClientId());
        }
        // This value feeds the nullif slot above, so a model carrying id 0 asks the database to
        // assign one.
        stmt.bindLong(13, entity.getId());
        final int _tmp_5;
        // loadPrevious and sentWithSharingConfirmation use the same 1/0 encoding as isDirectionIn.
        _tmp_5 = entity.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getSentWithSharingConfirmation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
      }
    };
    // Placeholders 1 to 15 are bound exactly as the insert binds them. Placeholder 16 names the
    // row to change, so the two bind methods must stay in step.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with a unique constraint held by
        // another row, SQLite deletes that other row and completes the update instead of failing.
        // Because `id` is both set and matched on the same value, the row keeps its id.
        return "UPDATE OR REPLACE `messages` SET `messageId` = ?,`text` = ?,`isDirectionIn` = ?,`type` = ?,`typeAttributes` = ?,`message_status` = ?,`sendDate` = ?,`timestampFromMessageServerId` = ?,`conversation` = ?,`attachments` = ?,`message_update_at` = ?,`clientId` = ?,`id` = ?,`loadPrevious` = ?,`sentWithSharingConfirmation` = ? WHERE `id` = ?";
      }

      // Every column is overwritten from the model, including ones the caller did not intend to
      // change. A model read long ago and edited in one field will therefore also restore its old
      // values in all the other fields.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MessageModel entity) {
        if (entity.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getMessageServerId());
        }
        stmt.bindString(2, entity.getText());
        final int _tmp;
        _tmp = entity.isDirectionIn() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, entity.getType());
        final String _tmp_1 = __mapTypeConverter.stringFromMapNullableValue(entity.getTypeAttributes());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, entity.getStatus());
        final Long _tmp_2 = __dateTypeConverter.dateToTimestamp(entity.getSendDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, entity.getTimestampFromMessageServerId());
        stmt.bindLong(9, entity.getConversation());
        final String _tmp_3 = __attachmentsListConverter.stringFromList(entity.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final Long _tmp_4 = __dateTypeConverter.dateToTimestamp(entity.getUpdateAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (entity.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getClientId());
        }
        stmt.bindLong(13, entity.getId());
        final int _tmp_5;
        _tmp_5 = entity.getLoadPrevious() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getSentWithSharingConfirmation() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        // The WHERE parameter is the model's own id. If no row has that id, nothing changes and
        // handle reports 0.
        stmt.bindLong(16, entity.getId());
      }
    };
    // Unfiltered delete of every message row. The statement has no parameters, so
    // deleteAllMessages binds nothing.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from messages";
        return _query;
      }
    };
    // `==` is SQLite's alias for `=`. Parameter 1 is the new status and parameter 2 is the local
    // id, matching the bind order in the long overload.
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update messages set message_status = ? where id == ?";
        return _query;
      }
    };
    // A row whose messageId is NULL never satisfies `messageId == ?`. Rows not yet given a server
    // id are therefore out of reach of this statement and can only be updated through the long
    // overload.
    this.__preparedStmtOfUpdateMessageStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update messages set message_status = ? where messageId == ?";
        return _query;
      }
    };
    // Single-parameter delete by local id. It deletes at most one row when `id` is the key, and
    // none if the id is absent.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from messages where id = ?";
        return _query;
      }
    };
    // If no conversation carries the given conversationId, the subquery yields no ids and nothing
    // is deleted. The conversation rows themselves are left in place.
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from messages where conversation in (select id from conversations where conversationId = ?)";
        return _query;
      }
    };
    // All three conditions must hold for a conversation's messages to be removed. The partner is
    // matched by userServerId, and the conversation's partnerId is compared with `partners.id`.
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL parameter order is itemId, itemType, then partner server id, and the binds in
        // the three-argument deleteMessages follow that order exactly.
        final String _query = "delete from messages where conversation in (select id from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )) ";
        return _query;
      }
    };
  }

  // The `true` flag runs the Callable on Room's transaction path, and the method returns the new
  // row id. Because of INSERT OR IGNORE, a skipped row comes back as -1 rather than as an
  // exception. The Object return type is how a Kotlin suspend function looks from Java: it returns
  // either the result or a suspension marker.
  @Override
  public Object insertMessage(final MessageModel messageModel, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The begin, mark-successful, end sequence must stay in this order. endTransaction commits
        // only if setTransactionSuccessful ran first, so an exception from the adapter rolls the
        // insert back and then propagates to the caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageModel.insertAndReturnId(messageModel);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns how many rows handle changed: 0 when no row has the model's id, and 1 when it does,
  // since the update is matched on `id`.
  @Override
  public Object updateMessage(final MessageModel messageModel,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model into the shared update statement and reports the number of rows
          // the statement changed.
          int _total = __updateAdapterOfMessageModel.handle(messageModel);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the messages table and returns how many rows were removed. An already empty table
  // returns 0 and does not fail.
  @Override
  public Object deleteAllMessages(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It is therefore returned to the shared holder even when beginTransaction or the
        // delete throws, and later calls can reuse the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets message_status on the row with the given local id. The returned count is 0 when that id
  // does not exist, so a caller can detect a missing row.
  @Override
  public Object updateMessageStatus(final long messageId, final int newStatus,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement keeps bindings between uses, so every call must bind both
        // parameters again before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
        _stmt.bindLong(1, newStatus);
        _stmt.bindLong(2, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMessageStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Matches on the text messageId instead of the local id. For example, passing "m1" and 2 sets
  // status 2 on every row whose messageId is "m1" and returns that count. Nothing here limits the
  // count to one.
  @Override
  public Object updateMessageStatus(final String messageId, final int newStatus,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Uses the second shared statement, so calls to the two overloads do not contend for the
        // same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus_1.acquire();
        _stmt.bindLong(1, newStatus);
        _stmt.bindString(2, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMessageStatus_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the row with the given local id and returns 1 when it existed, 0 otherwise, assuming
  // local ids are unique.
  @Override
  public Object deleteMessage(final long messageId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        // The id is bound before the try block. Later calls rebind it, so a stale value from a
        // previous call is never reused.
        _stmt.bindLong(1, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the messages of every conversation whose server id matches and returns the number of
  // message rows removed. Conversation rows are untouched.
  @Override
  public Object deleteMessages(final String conversationServerId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
        _stmt.bindString(1, conversationServerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes by conversation item and partner and returns the number of messages removed. The
  // arguments here run itemId, itemType, partnerId, while getMessagesFromConversationInfo takes
  // itemType first, so callers must not swap the two strings.
  @Override
  public Object deleteMessages(final String itemId, final String itemType, final String partnerId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
        // Indexes 1 to 3 follow the placeholder order of the SQL, which differs from the order of
        // the read queries.
        _stmt.bindString(1, itemId);
        _stmt.bindString(2, itemType);
        _stmt.bindString(3, partnerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessages_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // One-shot read of all messages in the given local conversation, newest
  // timestampFromMessageServerId first. An unknown conversation gives an empty list, never null.
  @Override
  public Object getMessagesFromConversationId(final long conversationId,
      final Continuation<? super List<MessageModel>> continuation) {
    final String _sql = "select * from messages where conversation == ? order by timestampFromMessageServerId desc";
    // The query object comes from Room's pool sized for one argument. It is returned to the pool
    // in the finally below, after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // The cancellation signal lets Room abort the pending read when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction is opened for this read, so it sees whatever is committed when
    // it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageModel>>() {
      @Override
      @NonNull
      public List<MessageModel> call() throws Exception {
        // The cursor is walked directly and closed in the finally, so every row must be mapped
        // before the method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. Each lookup
          // throws if its column is absent. Because the query selects `*`, a renamed or dropped
          // column fails here rather than producing silently wrong fields.
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          // The list is sized to the row count and filled in cursor order, so the SQL ORDER BY
          // decides the list order.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            // Each nullable text column is checked with isNull first, so a stored NULL becomes a
            // Java null before it reaches the setter.
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _item.setMessageServerId(null);
            } else {
              _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            // text and type are read with no null check, mirroring the unconditional binds on
            // insert.
            _item.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            // Any nonzero integer reads as true, so a stored 2 would also come back as true.
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            _item.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            // A NULL typeAttributes value is handed to the converter as null, and whatever the
            // converter returns for null is what the model receives.
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            // A NULL sendDate reaches fromTimestamp as a null Long, not 0. An absent date
            // therefore stays distinct from a timestamp of zero.
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _item.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            // Attachments follow the same path: NULL stays null, and any stored text is decoded by
            // the list converter.
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item.setClientId(null);
            } else {
              _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            // id is the local key that getMessage, deleteMessage, updateMessage and the long
            // updateMessageStatus all match on.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _item.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released whether mapping succeeds, throws or is
          // cancelled. Skipping either would leak a database resource for each call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable version keyed by the server conversation id. The query is bound once here, and
  // createFlow re-runs the Callable and emits a new list each time Room reports a change to
  // `messages` or `conversations`. Until the conversation row exists the flow emits empty lists,
  // and it starts emitting rows once a matching conversation appears.
  @Override
  public Flow<List<MessageModel>> getMessagesFromConversationId(final String conversationServerId) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationServerId);
    // The table names must cover every table the SQL reads. Leaving out `conversations` would miss
    // changes that alter which conversation ids the subquery returns.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages","conversations"}, new Callable<List<MessageModel>>() {
      @Override
      @NonNull
      public List<MessageModel> call() throws Exception {
        // Each re-run uses the same bound query object, so the argument from the method call stays
        // in force for the life of the flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            // Every emission builds new MessageModel objects, so a list already delivered to a
            // collector is not changed by a later re-query.
            _item = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _item.setMessageServerId(null);
            } else {
              _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _item.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            _item.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _item.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item.setClientId(null);
            } else {
              _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _item.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive because the flow may run
          // this Callable again after the next table change.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the Callable object is finalized. A flow has no
      // single last run at which the query could be released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list for the conversation identified by item type, item id and partner server id,
  // newest first. It is bound once and re-queried on changes to any of the three tables the SQL
  // reads.
  @Override
  public Flow<List<MessageModel>> getMessagesFromConversationInfo(final String itemType,
      final String itemId, final String partnerId) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Indexes 1 to 3 follow the SQL: itemType, then itemId, then the partner's userServerId.
    _statement.bindString(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemId);
    _argIndex = 3;
    _statement.bindString(_argIndex, partnerId);
    // `partners` is watched because a change to a partner's userServerId can change which
    // conversation matches, even when no message row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages","conversations","partners"}, new Callable<List<MessageModel>>() {
      @Override
      @NonNull
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _item.setMessageServerId(null);
            } else {
              _item.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _item.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            _item.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _item.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item.setClientId(null);
            } else {
              _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _item.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other flow, the three-argument query is released when its Callable is finalized,
      // not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the messages of one server conversation whose status is in the given set, ordered by
  // ascending timestamp, which is oldest first, unlike the other list reads. The IN list is built
  // at run time because its length depends on the array. Example: statuses {1, 4} appends "?,?",
  // giving 3 arguments. The conversation id is bound at index 1 and the statuses at 2 and 3.
  @Override
  public Object getIdleMessages(final String conversationServerId, final int[] statuses,
      final Continuation<? super List<MessageModel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where conversationId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and message_status in(");
    // An empty array produces `in()`, which SQLite accepts and which matches no row, so the result
    // is an empty list. A null array throws NullPointerException here, before any query is built.
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // The pooled query is sized for exactly one plus the number of statuses. The bind loop below
    // must fill precisely that many slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationServerId);
    _argIndex = 2;
    // Statuses are bound in array order starting at index 2. A duplicated status just repeats a
    // value inside the IN list and does not change the result.
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the Flow reads, this runs once and does not follow later changes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageModel>>() {
      @Override
      @NonNull
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          // The statuses already filtered the rows, and message_status is still read back into
          // each model like any other column.
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item_1;
            _item_1 = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _item_1.setMessageServerId(null);
            } else {
              _item_1.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _item_1.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item_1.setDirectionIn(_tmpIsDirectionIn);
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item_1.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item_1.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item_1.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _item_1.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item_1.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item_1.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item_1.setClientId(null);
            } else {
              _item_1.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item_1.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _item_1.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same status filter as the previous overload, but the conversation is found by item type, item
  // id and partner server id. The result is ordered oldest first, as in the other overload.
  @Override
  public Object getIdleMessages(final String itemType, final String itemId,
      final String partnerId, final int[] statuses,
      final Continuation<? super List<MessageModel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from messages where conversation in  (select id from conversations where itemType == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and itemId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and partnerId in (select id from partners where userServerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("))  and message_status in(");
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // Three fixed parameters precede the status list. For example, statuses {0} gives 4 arguments,
    // with the single status bound at index 4.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemId);
    _argIndex = 3;
    _statement.bindString(_argIndex, partnerId);
    _argIndex = 4;
    // The status loop starts at index 4, right after the partner id at index 3. Shifting either
    // start index would misalign every status.
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageModel>>() {
      @Override
      @NonNull
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item_1;
            _item_1 = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _item_1.setMessageServerId(null);
            } else {
              _item_1.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _item_1.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item_1.setDirectionIn(_tmpIsDirectionIn);
            _item_1.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _item_1.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item_1.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _item_1.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _item_1.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item_1.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item_1.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item_1.setClientId(null);
            } else {
              _item_1.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item_1.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _item_1.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the newest message that already has a server id in the conversation found by item
  // type, item id and partner. Rows with a NULL messageId are excluded before ordering. When
  // several rows share the top timestamp, which one wins is left to SQLite.
  @Override
  public Object getNewestMessageWithServerIdFromConversationInfo(final String itemType,
      final String itemId, final String partnerId,
      final Continuation<? super MessageModel> continuation) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  and messageId is not null order by timestampFromMessageServerId desc limit 1";
    // The three arguments bind in the same order as getMessagesFromConversationInfo: itemType,
    // itemId, then partner server id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemId);
    _argIndex = 3;
    _statement.bindString(_argIndex, partnerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      @Nullable
      public MessageModel call() throws Exception {
        final MessageModel _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          // moveToFirst returns false when nothing matched. The method then returns null, which
          // the @Nullable annotation on call reflects, so callers must handle a null model.
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _result.setMessageServerId(null);
            } else {
              _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _result.setClientId(null);
            } else {
              _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _result.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same newest-with-server-id lookup keyed by the server conversation id. It gives null when the
  // conversation is unknown or has no message with a messageId.
  @Override
  public Object getNewestMessageWithServerIdFromConversationServerId(
      final String conversationServerId, final Continuation<? super MessageModel> continuation) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?) and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationServerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      @Nullable
      public MessageModel call() throws Exception {
        final MessageModel _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          // At most one row is read because of `limit 1`, and no list is built. An empty cursor
          // leads to the null branch.
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _result.setMessageServerId(null);
            } else {
              _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _result.setClientId(null);
            } else {
              _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _result.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches one message by local id, or null when no row has that id.
  @Override
  public Object getMessage(final long messageLocalId, final Continuation<? super MessageModel> continuation) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageLocalId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      @Nullable
      public MessageModel call() throws Exception {
        final MessageModel _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          // A single-row read maps the cursor into one MessageModel instead of a list.
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _result.setMessageServerId(null);
            } else {
              _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _result.setClientId(null);
            } else {
              _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _result.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches one message by server id. There is no ORDER BY, so if several rows share a messageId,
  // which one comes back is left to SQLite. A missing id gives null.
  @Override
  public Object getMessageFromServerId(final String messageServerId,
      final Continuation<? super MessageModel> continuation) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, messageServerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      @Nullable
      public MessageModel call() throws Exception {
        final MessageModel _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _result.setMessageServerId(null);
            } else {
              _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _result.setClientId(null);
            } else {
              _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _result.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches one message by clientId, or null when none matches. As with the server-id lookup,
  // several matching rows would give an arbitrary one of them.
  @Override
  public Object getMessageFromClientId(final String messageClientId,
      final Continuation<? super MessageModel> continuation) {
    final String _sql = "select * from messages where clientId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, messageClientId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageModel>() {
      @Override
      @Nullable
      public MessageModel call() throws Exception {
        final MessageModel _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final int _cursorIndexOfSentWithSharingConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "sentWithSharingConfirmation");
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            if (_cursor.isNull(_cursorIndexOfMessageServerId)) {
              _result.setMessageServerId(null);
            } else {
              _result.setMessageServerId(_cursor.getString(_cursorIndexOfMessageServerId));
            }
            _result.setText(_cursor.getString(_cursorIndexOfText));
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            _result.setType(_cursor.getString(_cursorIndexOfType));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTypeAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            }
            _result.setTypeAttributes(__mapTypeConverter.mapFromStringNullableValue(_tmp));
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            _result.setTimestampFromMessageServerId(_cursor.getLong(_cursorIndexOfTimestampFromMessageServerId));
            _result.setConversation(_cursor.getLong(_cursorIndexOfConversation));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _result.setClientId(null);
            } else {
              _result.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
            final boolean _tmpSentWithSharingConfirmation;
            _tmpSentWithSharingConfirmation = _cursor.getInt(_cursorIndexOfSentWithSharingConfirmation) != 0;
            _result.setSentWithSharingConfirmation(_tmpSentWithSharingConfirmation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns only the newest timestampFromMessageServerId in a local conversation. null covers both
  // an empty conversation and a top row whose column is NULL, so callers cannot tell those two
  // cases apart.
  @Override
  public Object getLastMessageDateFromConversationId(final long conversationLocalId,
      final Continuation<? super Long> continuation) {
    final String _sql = "select timestampFromMessageServerId from messages where conversation == ? order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationLocalId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // With no rows the result is null rather than 0, so a missing value is distinct from a
          // real zero timestamp.
          if(_cursor.moveToFirst()) {
            // The single selected column sits at position 0, so it is read by index instead of by
            // name lookup.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no converters supplied from outside. The three converters it uses
  // are created directly as fields above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
