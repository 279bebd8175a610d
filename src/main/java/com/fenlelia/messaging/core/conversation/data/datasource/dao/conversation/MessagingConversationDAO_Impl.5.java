package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
    private final RoomDatabase __db;

    @Override
    public Object getConversationByItemIdAndPartnerId$messaging_core_release(final String itemId,
            final String partnerId, final Continuation<? super ConversationModel> $completion) {
        // The inner limit 1 picks just one partner row for the given userServerId, so if several
        // partners share that server id, conversations of the others are never matched. The outer
        // limit 1 returns a single conversation even when more rows match itemId and that partner.
        final String _sql = "select * from conversations where itemId = ? and partnerId in (select id from partners where userServerId = ? "
                + " limit 1) limit 1";
        // The statement comes from Room's shared pool with two bind slots; it must be released
        // once the query is done, which the finally block below does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and "itemId = NULL" is never true in SQLite, so a
        // null itemId always yields no row and the method returns null.
        if (itemId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemId);
        }
        _argIndex = 2;
        // Likewise a null partnerId makes the subquery empty, so "partnerId in (...)" matches
        // nothing and the result is null.
        if (partnerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, partnerId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs the query outside a transaction. The cancellation signal lets a
        // cancelled coroutine abort the query while it is running.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
            @Override
            @Nullable
            public ConversationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getRoomDatabase(MessagingConversationDAO_Impl.this),
                        _statement, false, null);
                // Every column is looked up by name before the row is read, so if the table is
                // missing any column, the call throws before the model is built instead of
                // returning a partly filled object.
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
                    final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                    final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
                    final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                    final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                    final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                    final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                    final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                    final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                    final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                    final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                    final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_name");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
                    final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
                    final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
                    final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
                    final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
                    final ConversationModel _result;
                    // Only the first row is read; the query's outer limit 1 means at most one row
                    // arrives anyway, and when no row matches the method resolves to null instead
                    // of throwing.
                    if (_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is null only when all five of its columns are null. If any
                        // one is set, a header is built and the other fields keep null where their
                        // columns are null.
                        if (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                            _tmpHeader = null;
                        } else {
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                            }
                            final String _tmpContent;
                            if (_cursor.isNull(_cursorIndexOfHeaderContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _cursor.getString(_cursorIndexOfHeaderContent);
                            }
                            final String _tmpShowMoreText;
                            if (_cursor.isNull(_cursorIndexOfHeaderShowMoreText)) {
                                _tmpShowMoreText = null;
                            } else {
                                _tmpShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
                            }
                            final Integer _tmpIcon;
                            if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
                            }
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
                            }
                            // The stored value is a timestamp as a Long. A null column passes null
                            // to the converter, and what comes back is whatever the converter
                            // gives for null.
                            final Date _tmpUpdatedAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // The real-time part is null only when all four of its columns are null.
                        // Otherwise status and isTyping are read without a null check.
                        if (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                            _tmpRealTime = null;
                        } else {
                            final String _tmpStatus;
                            // If a row has status null while some other real-time column is set,
                            // getString gives null here and that null goes into the constructor.
                            _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
                            final String _tmpJid;
                            if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                                _tmpJid = null;
                            } else {
                                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
                            }
                            final boolean _tmpIsTyping;
                            final int _tmp_1;
                            // getInt gives 0 for a null column, so a null isTyping is read as
                            // false here; it is not kept as null.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
                            _tmpIsTyping = _tmp_1 != 0;
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
                            }
                            final Date _tmpUpdateAt;
                            _tmpUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                        }
                        final TrustSignals _tmpTrustSignals;
                        // Trust signals are null only when all ten columns are null. Otherwise the
                        // id is read without a null check, so it can come through as null when
                        // only the other columns hold values.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpTrustSignals = null;
                        } else {
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId_1);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final String _tmpStatus_1;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus_1 = null;
                            } else {
                                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final Double _tmpRatingAverage;
                            if (_cursor.isNull(_cursorIndexOfRatingAverage)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfRatingAverage);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cursor.isNull(_cursorIndexOfAmountReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfAmountReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cursor.isNull(_cursorIndexOfReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cursor.getString(_cursorIndexOfReplyTime);
                            }
                            final Boolean _tmpIsVerified;
                            final Integer _tmp_3;
                            // isVerified is a nullable Boolean in three states: NULL stays null, 0
                            // is false, and any other integer is true, so 2 also gives true.
                            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_3 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cursor.isNull(_cursorIndexOfMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                            }
                            _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                        }
                        // The nested objects are built first and set last; this order does not
                        // change the values stored, since each setter only takes its value.
                        _result = new ConversationModel();
                        final long _tmpId_1;
                        // id and partnerId are read as primitive longs, so a NULL in either column
                        // would come back as 0 rather than null.
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId_1);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _result.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                        _result.setItemId(_tmpItemId);
                        final String _tmpItemType;
                        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                        _result.setItemType(_tmpItemType);
                        final String _tmpItemPrice;
                        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                            _tmpItemPrice = null;
                        } else {
                            _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
                        }
                        _result.setItemPrice(_tmpItemPrice);
                        final String _tmpItemImage;
                        if (_cursor.isNull(_cursorIndexOfItemImage)) {
                            _tmpItemImage = null;
                        } else {
                            _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
                        }
                        _result.setItemImage(_tmpItemImage);
                        final String _tmpItemName;
                        if (_cursor.isNull(_cursorIndexOfItemName)) {
                            _tmpItemName = null;
                        } else {
                            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                        }
                        _result.setItemName(_tmpItemName);
                        final String _tmpItemOwnerId;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                            _tmpItemOwnerId = null;
                        } else {
                            _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
                        }
                        _result.setItemOwnerId(_tmpItemOwnerId);
                        final String _tmpItemOwnerType;
                        if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                            _tmpItemOwnerType = null;
                        } else {
                            _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
                        }
                        _result.setItemOwnerType(_tmpItemOwnerType);
                        final String _tmp_4;
                        // This column is read without a null check, and the converter's result
                        // must be non-null. If the converter returns null, the lookup fails with
                        // IllegalStateException instead of returning a model with a null list.
                        _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
                        final List<String> _tmpItemIntegrationList;
                        _tmpItemIntegrationList = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
                        if (_tmpItemIntegrationList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        _result.setItemIntegrationList(_tmpItemIntegrationList);
                        final String _tmp_5;
                        // Same rule as the integration list: a null result from the converter
                        // throws rather than being stored.
                        _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                        final List<String> _tmpItemCategoryIds;
                        _tmpItemCategoryIds = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
                        if (_tmpItemCategoryIds == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        _result.setItemCategoryIds(_tmpItemCategoryIds);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
                        }
                        // Custom parameters, integration contexts, alerts and message templates
                        // can be null columns. The null is passed on to each converter, and
                        // whatever it returns, null included, is set with no check.
                        _result.setItemCustomParameters(MessagingConversationDAO_Impl.getMapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        }
                        _result.setIntegrationContextList(MessagingConversationDAO_Impl.getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7));
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfConversationAlertList);
                        }
                        _result.setConversationAlertList(MessagingConversationDAO_Impl.getConversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_8));
                        final String _tmpConversationServerId;
                        if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                            _tmpConversationServerId = null;
                        } else {
                            _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
                        }
                        _result.setConversationServerId(_tmpConversationServerId);
                        final String _tmpLastMessagePreview;
                        if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                            _tmpLastMessagePreview = null;
                        } else {
                            _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
                        }
                        _result.setLastMessagePreview(_tmpLastMessagePreview);
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        final Date _tmpLastMessageDate;
                        _tmpLastMessageDate = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_9);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        if (_cursor.isNull(_cursorIndexOfPageHash)) {
                            _tmpPageHash = null;
                        } else {
                            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        }
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpAvailable;
                        final int _tmp_10;
                        // Stored as an integer flag, where 0 means false and any non-zero value
                        // means true; a NULL column also reads as false.
                        _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_10 != 0;
                        _result.setAvailable(_tmpAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        // Counts and the initialized status are read as plain ints, so a NULL
                        // column becomes 0.
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _result.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_11 != 0;
                        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_12 != 0;
                        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final int _tmpInitializedStatus;
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                        }
                        _result.setMessageTemplateList(MessagingConversationDAO_Impl.getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_13));
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                        _result.setTrustSignals(_tmpTrustSignals);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released only after the cursor is closed, because the
                    // cursor was built from it.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
