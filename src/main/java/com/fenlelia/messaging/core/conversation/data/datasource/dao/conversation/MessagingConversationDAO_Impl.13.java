package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation; every write runs through CoroutinesRoom.execute with
 * inTransaction=true, so the work is suspended off the caller and wrapped in an explicit
 * begin/setSuccessful/end transaction block.
 */
public final class MessagingConversationDAO_Impl extends com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO {
    private final RoomDatabase __db;

    @Override
    public Object updateConversationAlertList(final String conversationId,
            final String alertContextList, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getUpdateConversationAlertListStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                // Only the alert list is bound without a null check; conversationId may be null
                // and is bound as SQL NULL, which in a WHERE equality matches no row, making a
                // null id a silent no-op.
                _stmt.bindString(_argIndex, alertContextList);
                _argIndex = 2;
                if (conversationId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, conversationId);
                }
                try {
                    // The transaction is opened after all arguments are bound, so a failure while
                    // binding never leaves an open transaction; the outer finally still releases
                    // the statement either way.
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // setTransactionSuccessful must come after executeUpdateDelete and before
                        // endTransaction; if the update throws, endTransaction runs without it and
                        // the change is rolled back.
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    // The acquired statement is shared and reused by later calls, so it must be
                    // released even when the update throws, or the next acquire cannot reuse it.
                    MessagingConversationDAO_Impl.getUpdateConversationAlertListStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateConversations(final List<ConversationModel> conversationEntities,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                try {
                    // handleMultiple updates each entity by its primary key and returns the total
                    // number of rows changed, e.g. three models of which two exist return 2; an
                    // empty list returns 0.
                    int _result = MessagingConversationDAO_Impl.getConversationUpdateAdapter(MessagingConversationDAO_Impl.this).handleMultiple(conversationEntities);
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                    return _result;
                } finally {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateItemData(final String id, final String itemType, final String price,
            final String image, final String name, final String itemIntegrations,
            final String itemCategoryIds, final String itemOwnerId, final String itemOwnerType,
            final String itemCustomParameters, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getUpdateItemDataStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                // Argument order must match the placeholders of the prepared statement: columns 1
                // to 9 are the new values and 10 is the id used to pick the row.
                _stmt.bindString(_argIndex, itemType);
                _argIndex = 2;
                // Nullable item fields are bound as SQL NULL, clearing the stored value rather
                // than keeping it.
                if (price == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, price);
                }
                _argIndex = 3;
                if (image == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, image);
                }
                _argIndex = 4;
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, name);
                }
                _argIndex = 5;
                if (itemIntegrations == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemIntegrations);
                }
                _argIndex = 6;
                if (itemCategoryIds == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemCategoryIds);
                }
                _argIndex = 7;
                if (itemOwnerId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemOwnerId);
                }
                _argIndex = 8;
                if (itemOwnerType == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemOwnerType);
                }
                _argIndex = 9;
                if (itemCustomParameters == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemCustomParameters);
                }
                _argIndex = 10;
                // The id is bound last and without a null check; it selects the row being updated.
                _stmt.bindString(_argIndex, id);
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getUpdateItemDataStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Updates templates for one conversation; both values are bound without null checks.
     */
    @Override
    public Object updateMessageTemplateList(final String conversationId,
            final String messageTemplateList, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getUpdateMessageTemplateListStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                // The template list fills the first placeholder and the conversation id the
                // second; swapping them would write the id into the template column.
                _stmt.bindString(_argIndex, messageTemplateList);
                _argIndex = 2;
                _stmt.bindString(_argIndex, conversationId);
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getUpdateMessageTemplateListStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updatePartner$messaging_core_release(final PartnerModel partnerModel,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                try {
                    MessagingConversationDAO_Impl.getPartnerUpdateAdapter(MessagingConversationDAO_Impl.this).handle(partnerModel);
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The base class method is invoked through withTransaction, so every query it issues commits
     * or rolls back together; the integer it yields is returned unchanged.
     */
    @Override
    public Object updateRtmStatus(final String itemId, final String type, final String rtmId,
            final ConfigureRealTime realTime, Continuation<? super Integer> $completion) {
        // Runs the base implementation inside a Room transaction
        return RoomDatabaseKt.withTransaction(__db,
                transactionContinuation -> MessagingConversationDAO_Impl.callSuperUpdateRtmStatus(this, itemId, type, rtmId, realTime, transactionContinuation),
                $completion);
    }

    @Override
    public Object updateUser$messaging_core_release(final UserModel userModel,
            Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                try {
                    // The user is written through an insertion adapter, so the result is the new
                    // row id rather than an update count.
                    Long _result = MessagingConversationDAO_Impl.getUserInsertionAdapter(MessagingConversationDAO_Impl.this).insertAndReturnId(userModel);
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                    return _result;
                } finally {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteConversation(final String itemId, final String itemType,
            final String partnerId, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // Deletes by item id, item type and partner id; any null argument is bound as SQL
                // NULL and so matches no row.
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getDeleteConversationStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                if (itemId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemId);
                }
                _argIndex = 2;
                if (itemType == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, itemType);
                }
                _argIndex = 3;
                if (partnerId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, partnerId);
                }
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        // The number of deleted rows is returned, 0 when nothing matched.
                        final Integer _result = _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return _result;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getDeleteConversationStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Takes no arguments; the statement alone decides which typing rows count as stale, and the
     * number of rows changed is returned.
     */
    @Override
    public Object invalidateStaleTyping(Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getInvalidateStaleTypingStatement(MessagingConversationDAO_Impl.this).acquire();
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return _result;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getInvalidateStaleTypingStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object markItemAsNotAvailable(final String itemType, final String itemId,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Parameters arrive as itemType, itemId but are bound as itemId first and itemType
                // second, matching the placeholder order of the statement, not the method
                // signature.
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getMarkItemAsNotAvailableStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, itemId);
                _argIndex = 2;
                _stmt.bindString(_argIndex, itemType);
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getMarkItemAsNotAvailableStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Overload that targets conversations by partner, item id and item type instead of a
     * conversation id, using its own prepared statement.
     */
    @Override
    public Object updateMessageTemplateList(final String partnerId, final String itemId,
            final String itemType, final String messageTemplateList, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getUpdateItemMessageTemplateListStatement(MessagingConversationDAO_Impl.this).acquire();
                int _argIndex = 1;
                // The bind order is template list, item id, item type, partner id, which differs
                // from the parameter order of the method.
                _stmt.bindString(_argIndex, messageTemplateList);
                _argIndex = 2;
                _stmt.bindString(_argIndex, itemId);
                _argIndex = 3;
                _stmt.bindString(_argIndex, itemType);
                _argIndex = 4;
                _stmt.bindString(_argIndex, partnerId);
                try {
                    MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this).endTransaction();
                    }
                } finally {
                    MessagingConversationDAO_Impl.getUpdateItemMessageTemplateListStatement(MessagingConversationDAO_Impl.this).release(_stmt);
                }
            }
        }, $completion);
    }
}
