/*
 * Room DAO implementation that stores suggested search locations in the suggested_search_location
 * table, each one a placeId and address string pair. The constructor builds the insert,
 * delete-by-placeId and delete-all statements once against the shared RoomDatabase. insert and
 * delete wrap their adapter calls in a transaction, and findAll maps every row back into an
 * entity. Each public method is a Kotlin suspend function in continuation-passing form. It hands
 * its work to CoroutinesRoom.execute, so the work runs off the caller's thread and the result
 * comes back through the continuation.
 */
package com.alberio.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alberio.database.entity.SuggestedSearchLocationDbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuggestedSearchLocationDao_Impl implements SuggestedSearchLocationDao {
  private final RoomDatabase __db;

  /**
   * Binds placeId, then address, into an INSERT OR REPLACE statement, so a row that conflicts on a
   * unique key is overwritten instead of raising an error.
   */
  private final EntityInsertionAdapter<SuggestedSearchLocationDbo> __insertionAdapterOfSuggestedSearchLocationDbo;

  /**
   * Deletes by placeId alone and never binds the address, so two entities with the same placeId
   * delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<SuggestedSearchLocationDbo> __deletionAdapterOfSuggestedSearchLocationDbo;

  /**
   * Clears the whole table; SharedSQLiteStatement keeps one compiled copy for reuse across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SuggestedSearchLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestedSearchLocationDbo = new EntityInsertionAdapter<SuggestedSearchLocationDbo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `suggested_search_location` (`placeId`,`address`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SuggestedSearchLocationDbo value) {
        statement.bindString(1, value.getPlaceId());
        statement.bindString(2, value.getAddress());
      }
    };
    this.__deletionAdapterOfSuggestedSearchLocationDbo = new EntityDeletionOrUpdateAdapter<SuggestedSearchLocationDbo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `suggested_search_location` WHERE `placeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SuggestedSearchLocationDbo value) {
        statement.bindString(1, value.getPlaceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM suggested_search_location";
      }
    };
  }

  @Override
  public Object insert(final SuggestedSearchLocationDbo[] suggestedLocations,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transactional write. The explicit begin and end below
    // make the whole array one unit: if any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row. An empty array commits with no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSuggestedSearchLocationDbo.insert(suggestedLocations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SuggestedSearchLocationDbo suggestedLocation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is ignored here; a placeId that matches
          // no row leaves the table unchanged and the transaction still commits.
          __deletionAdapterOfSuggestedSearchLocationDbo.handle(suggestedLocation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final Continuation<? super List<SuggestedSearchLocationDbo>> continuation) {
    final String _sql = "SELECT * FROM suggested_search_location";
    // The query is acquired outside the callable and released in its finally block, so the pooled
    // object stays held until the read completes; the 0 means the SQL has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query instead of waiting for the cursor to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SuggestedSearchLocationDbo>>() {
      @Override
      @NonNull
      public List<SuggestedSearchLocationDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, and a missing column throws
          // rather than reading the wrong index.
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The list is presized to the row count; an empty table gives an empty list, not null.
          final List<SuggestedSearchLocationDbo> _result = new ArrayList<SuggestedSearchLocationDbo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SuggestedSearchLocationDbo _item;
            final String _tmpPlaceId;
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item = new SuggestedSearchLocationDbo(_tmpPlaceId,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Both columns are plain strings, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
