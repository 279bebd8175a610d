package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Object getPartner$messaging_core_release(final String userServerId,
      final Continuation<? super PartnerModel> continuation) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userServerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction; the cancellation signal lets the query
    // be abandoned if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // Only the first row is read, matching "limit 1"; an empty result yields null rather
          // than throwing, so callers must handle a missing partner.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            // userServerId is read without a null check, so it is expected to be non-null in the
            // partners table.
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
            // id is read without a null check, so a NULL id would come back as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            // SQLite stores booleans as integers, so any non-zero value reads as true, for example
            // 1 or 2 gives true and 0 gives false.
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            // The timestamp is read as a boxed Long so a NULL column reaches the converter as null
            // instead of 0, which would otherwise become the epoch.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
            }
            final Date _tmpUserUpdateAt;
            // The converter receives the possibly null timestamp and produces the Date stored on
            // the partner.
            _tmpUserUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, in the finally block, so it
          // returns to the pool on both the empty-result and the exception path.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPartnerFromConversationId$messaging_core_release(final String conversationId,
      final Continuation<? super PartnerModel> continuation) {
    // The subquery maps a conversation to its partner row; if no conversation matches, or its
    // partnerId has no partner, the result is null.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
            }
            final Date _tmpUserUpdateAt;
            _tmpUserUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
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

  @Override
  public Object getUser$messaging_core_release(final Continuation<? super UserModel> continuation) {
    // The table is expected to hold a single user row; only the first row is used and null is
    // returned when the table is empty.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserModel>() {
      @Override
      @Nullable
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final UserModel _result;
          if(_cursor.moveToFirst()) {
            // The user model is built through setters rather than a constructor, so each column is
            // assigned after the object exists.
            _result = new UserModel();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            // receiveEmail keeps three states: NULL stays null, 0 becomes false and any other
            // value becomes true.
            final Boolean _tmpReceiveEmail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
            }
            if (_tmp == null) {
              _tmpReceiveEmail = null;
            } else {
              _tmpReceiveEmail = _tmp != 0;
            }
            _result.setReceiveEmail(_tmpReceiveEmail);
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            _result.setProfilePictureUrl(_tmpProfilePictureUrl);
            final String _tmpOldestPageHash;
            if (_cursor.isNull(_cursorIndexOfOldestPageHash)) {
              _tmpOldestPageHash = null;
            } else {
              _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
            }
            _result.setOldestPageHash(_tmpOldestPageHash);
            final long _tmpId;
            // id is read as a primitive long, so a NULL id would be set as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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

  @Override
  public Object insertConversation(final ConversationModel conversations,
      final Continuation<? super Long> continuation) {
    // Passing true marks this as a write so Room runs it inside a transaction context; no
    // cancellation signal is given, unlike the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs in an explicit transaction so that setTransactionSuccessful commits it;
        // if insertAndReturnId throws, endTransaction rolls it back and the exception propagates
        // to the coroutine.
        MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          final Long _result = MessagingConversationDAO_Impl.getInsertionAdapterOfConversationModel(MessagingConversationDAO_Impl.this).insertAndReturnId(conversations);
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPartner$messaging_core_release(final PartnerModel partnerModel,
      final Continuation<? super Long> continuation) {
    // Same write pattern as the conversation insert: commit only if the insert returns, roll back
    // on any exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          // The returned value is the row id reported by the insertion adapter for the new partner
          // row.
          final Long _result = MessagingConversationDAO_Impl.getInsertionAdapterOfPartnerModel(MessagingConversationDAO_Impl.this).insertAndReturnId(partnerModel);
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object invalidateStaleTyping(final String conversationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The prepared statement is shared and acquired per call; it is bound before the
        // transaction opens and released in the outer finally, so a failed update still hands it
        // back.
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfInvalidateStaleTyping(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, conversationId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          // Release must stay outside the transaction's finally so it runs after endTransaction,
          // whether the update committed or rolled back.
          MessagingConversationDAO_Impl.getPreparedStmtOfInvalidateStaleTyping(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markConversationAsShouldNotLoadMoreConversations(final String conversationId,
      final Continuation<? super Unit> continuation) {
    // Runs the stored update for one conversation inside a write transaction; the return value is
    // Unit since the affected row count is discarded.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfMarkConversationAsShouldNotLoadMoreConversations(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, conversationId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            // The number of rows changed is ignored, so a conversationId that matches nothing
            // completes without error.
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          MessagingConversationDAO_Impl.getPreparedStmtOfMarkConversationAsShouldNotLoadMoreConversations(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markItemAsNotAvailable(final String itemId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfMarkItemAsNotAvailable(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, itemId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            // An itemId that matches no row completes silently because the update count is not
            // checked.
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          MessagingConversationDAO_Impl.getPreparedStmtOfMarkItemAsNotAvailable(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }
}
