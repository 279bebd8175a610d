/*
 * Room data access for the user table. Writes go through a reusable insert adapter that replaces
 * any row with the same key, and reads map cursor columns back into UserModel objects. getAllUsers
 * runs synchronously on the calling thread, while updateUser and user are suspending and run their
 * work through CoroutinesRoom, with the write inside a transaction. Each read acquires a pooled
 * query, opens a cursor and releases both in a finally block. The receiveEmail flag is stored as a
 * nullable integer, 1 or 0, and mapped back so that null stays null.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.common.data.database.model.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MessagingUserDAO_Impl implements MessagingUserDAO {
    /**
     * The database shared by every query and by the insertion adapter.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for each updateUser call.
     */
    private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

    public MessagingUserDAO_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes an insert with an existing key overwrite that row, which lets
                // updateUser both create and update; bind fills the five placeholders in this
                // column order.
                return "INSERT OR REPLACE INTO `user` (`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`,`id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull UserModel userModel) {
                // Placeholder indexes are 1-based and follow the column list in createQuery; each
                // nullable field binds SQL NULL when unset.
                if (userModel.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, userModel.getName());
                }
                // The Boolean flag becomes 1 for true and 0 for false, and stays null when unset;
                // for example, false binds the integer 0.
                Integer _tmp = userModel.getReceiveEmail() == null ? null : Integer.valueOf(userModel.getReceiveEmail().booleanValue() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) _tmp.intValue());
                }
                if (userModel.getProfilePictureUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, userModel.getProfilePictureUrl());
                }
                if (userModel.getOldestPageHash() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, userModel.getOldestPageHash());
                }
                // The id is bound as a number with no null check.
                stmt.bindLong(5, userModel.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps directly to a string, integer or
        // long.
        return Collections.emptyList();
    }

    @Override
    public List<UserModel> getAllUsers() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user", 0);
        // This read blocks the calling thread, and Room rejects the call when it comes from inside
        // a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal) null);
        try {
            // Columns are looked up by name, so a missing column throws instead of reading the
            // wrong index.
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
            int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            List<UserModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserModel _item = new UserModel();
                Boolean _tmp = null;
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                // A stored 0 reads back as false and any other integer, such as 1, as true; NULL
                // leaves the flag null.
                Integer _tmp_1 = _cursor.isNull(_cursorIndexOfReceiveEmail) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiveEmail));
                if (_tmp_1 != null) {
                    _tmp = Boolean.valueOf(_tmp_1.intValue() != 0);
                }
                _item.setReceiveEmail(_tmp);
                _item.setProfilePictureUrl(_cursor.isNull(_cursorIndexOfProfilePictureUrl) ? null : _cursor.getString(_cursorIndexOfProfilePictureUrl));
                _item.setOldestPageHash(_cursor.isNull(_cursorIndexOfOldestPageHash) ? null : _cursor.getString(_cursorIndexOfOldestPageHash));
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released back to Room's pool even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object updateUser(final UserModel userModel, Continuation<? super Long> $completion) {
        // The true flag asks Room to run the callable on its transaction executor, which matches
        // the transaction opened inside.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                MessagingUserDAO_Impl.this.__db.beginTransaction();
                try {
                    // Returns the row id of the inserted or replacing row.
                    Long valueOf = Long.valueOf(MessagingUserDAO_Impl.this.__insertionAdapterOfUserModel.insertAndReturnId(userModel));
                    // Unless success is marked before endTransaction, the insert is rolled back.
                    MessagingUserDAO_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    MessagingUserDAO_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object user(Continuation<? super UserModel> $completion) {
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so only one stored
        // user is read.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user limit 1", 0);
        // The signal lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<UserModel>() {
            @Override
            @Nullable
            public UserModel call() throws Exception {
                Integer num;
                Cursor _cursor = DBUtil.query(MessagingUserDAO_Impl.this.__db, _statement, false, _cancellationSignal);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
                    int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
                    int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Stays null when the table is empty, so callers receive null rather than an
                    // exception.
                    UserModel _result = null;
                    if (_cursor.moveToFirst()) {
                        _result = new UserModel();
                        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        Boolean _tmp = null;
                        Integer _tmp_1 = _cursor.isNull(_cursorIndexOfReceiveEmail) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfReceiveEmail));
                        if (_tmp_1 == null) {
                            num = null;
                        } else {
                            // The integer is first normalized to 1 or 0 and then turned into a
                            // Boolean, which gives the same result as getAllUsers: 7 becomes 1 and
                            // then true.
                            num = Integer.valueOf(_tmp_1.intValue() != 0 ? 1 : 0);
                        }
                        if (num != null) {
                            _tmp = Boolean.valueOf(num.intValue() != 0);
                        }
                        _result.setReceiveEmail(_tmp);
                        _result.setProfilePictureUrl(_cursor.isNull(_cursorIndexOfProfilePictureUrl) ? null : _cursor.getString(_cursorIndexOfProfilePictureUrl));
                        _result.setOldestPageHash(_cursor.isNull(_cursorIndexOfOldestPageHash) ? null : _cursor.getString(_cursorIndexOfOldestPageHash));
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
