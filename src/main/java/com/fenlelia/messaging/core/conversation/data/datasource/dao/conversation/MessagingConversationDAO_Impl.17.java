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

/**
 * Reads conversations from the Room database held in __db. Each query runs off the caller's thread
 * through the coroutine support.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
    private final RoomDatabase __db;

    /**
     * Looks up one conversation for an item and a partner's server id. It suspends until the row
     * is read and yields null when nothing matches.
     */
    @Override
    public Object getConversation(final String partnerServerId, final String itemType,
            final String itemId, Continuation<? super ConversationModel> $completion) {
        // The three placeholders are bound in the order itemId, itemType, partnerServerId, which
        // is not the parameter order of the method. The partner is matched through the partners
        // subquery on userServerId, not by a partner row id. "limit 1" keeps only the first
        // matching row, so duplicates never raise an error here.
        final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Binding indexes are 1-based and must follow the order of the "?" marks in _sql.
        // Reordering the SQL without changing these indexes would silently compare itemId against
        // itemType.
        int _argIndex = 1;
        _statement.bindString(_argIndex, itemId);
        _argIndex = 2;
        _statement.bindString(_argIndex, itemType);
        _argIndex = 3;
        _statement.bindString(_argIndex, partnerServerId);
        // One signal per call, so cancelling one lookup never affects another.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read outside a transaction. The cancellation signal lets
        // cancelling the calling coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
            @Override
            @Nullable
            public ConversationModel call() throws Exception {
                // No cancellation signal is given to the cursor query itself. Cancellation is
                // handled by the execute call that wraps this Callable.
                final Cursor _cursor = DBUtil.query(databaseOf(MessagingConversationDAO_Impl.this), _statement, false, null);
                try {
                    // Every index is resolved once, before the row is read. A missing column
                    // throws here rather than returning a partly filled model.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
                    final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
                    final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
                    final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
                    final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
                    final int _cursorIndexOfItemIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
                    final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
                    final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
                    final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
                    final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
                    // The "conversationId" column feeds the conversationServerId property. This
                    // differs from "id", which is the local row id.
                    final int _cursorIndexOfConversationServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
                    final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
                    final int _cursorIndexOfPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pageHash");
                    final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                    final int _cursorIndexOfLastMessageAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageAttachmentCount");
                    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
                    final int _cursorIndexOfShouldLoadMoreConversations = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldLoadMoreConversations");
                    final int _cursorIndexOfSelectedToBulkDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedToBulkDeletion");
                    final int _cursorIndexOfInitializedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "initializedStatus");
                    final int _cursorIndexOfMessageTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTemplateList");
                    // Embedded fields use prefixed column names such as header_, realTime_ and
                    // trustSignals_. Renaming a prefix requires matching the table schema.
                    final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                    final int _cursorIndexOfHeaderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
                    final int _cursorIndexOfHeaderShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
                    final int _cursorIndexOfHeaderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
                    final int _cursorIndexOfHeaderUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
                    final int _cursorIndexOfRealTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
                    final int _cursorIndexOfRealTimeJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
                    final int _cursorIndexOfRealTimeIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
                    final int _cursorIndexOfRealTimeUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
                    final int _cursorIndexOfTrustSignalsId = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_id");
                    final int _cursorIndexOfTrustSignalsName = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_name");
                    final int _cursorIndexOfTrustSignalsAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
                    final int _cursorIndexOfTrustSignalsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
                    final int _cursorIndexOfTrustSignalsRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
                    final int _cursorIndexOfTrustSignalsAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
                    final int _cursorIndexOfTrustSignalsReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
                    final int _cursorIndexOfTrustSignalsIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
                    final int _cursorIndexOfTrustSignalsMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
                    final int _cursorIndexOfTrustSignalsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
                    final ConversationModel _result;
                    // When there is no matching row, the result is null and no converter is
                    // called.
                    if (_cursor.moveToFirst()) {
                        final HeaderEmbeddedModel _tmpHeader;
                        // The header is left null only when all five header columns are NULL. If
                        // any one of them holds a value, a HeaderEmbeddedModel is built and the
                        // remaining fields stay null inside it.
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
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
                            }
                            final Date _tmpUpdatedAt;
                            // Timestamps are stored as epoch longs. A NULL column reaches the date
                            // converter as null rather than as 0.
                            _tmpUpdatedAt = dateTypeConverterOf(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
                            _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
                        }
                        final RealTimeEmbeddedModel _tmpRealTime;
                        // Same rule as the header: all four real-time columns must be NULL for the
                        // embedded model to be null.
                        if (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                            _tmpRealTime = null;
                        } else {
                            final String _tmpStatus;
                            // The status column is read without a null check. The header and trust
                            // signal blocks check each nullable column first, but this block
                            // passes whatever getString returns straight into the model.
                            _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
                            final String _tmpJid;
                            if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                                _tmpJid = null;
                            } else {
                                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
                            }
                            final boolean _tmpIsTyping;
                            final int _tmp_3;
                            // isTyping has no null check. Only a nonzero integer becomes true, so
                            // a NULL column cannot be told apart from a stored false here.
                            _tmp_3 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
                            _tmpIsTyping = _tmp_3 != 0;
                            final Long _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
                            }
                            final Date _tmpUpdateAt;
                            _tmpUpdateAt = dateTypeConverterOf(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_4);
                            _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
                        }
                        final TrustSignals _tmpTrustSignals;
                        // Trust signals become null only when all ten columns are NULL. Otherwise
                        // the id is read unchecked and every other field keeps its own null.
                        if (_cursor.isNull(_cursorIndexOfTrustSignalsId) && _cursor.isNull(_cursorIndexOfTrustSignalsName) && _cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl) && _cursor.isNull(_cursorIndexOfTrustSignalsStatus) && _cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage) && _cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews) && _cursor.isNull(_cursorIndexOfTrustSignalsReplyTime) && _cursor.isNull(_cursorIndexOfTrustSignalsIsVerified) && _cursor.isNull(_cursorIndexOfTrustSignalsMemberSince) && _cursor.isNull(_cursorIndexOfTrustSignalsLocation)) {
                            _tmpTrustSignals = null;
                        } else {
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfTrustSignalsId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfTrustSignalsName);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfTrustSignalsAvatarUrl);
                            }
                            final String _tmpStatus_1;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsStatus)) {
                                _tmpStatus_1 = null;
                            } else {
                                _tmpStatus_1 = _cursor.getString(_cursorIndexOfTrustSignalsStatus);
                            }
                            final Double _tmpRatingAverage;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage)) {
                                _tmpRatingAverage = null;
                            } else {
                                _tmpRatingAverage = _cursor.getDouble(_cursorIndexOfTrustSignalsRatingAverage);
                            }
                            final Integer _tmpAmountReviews;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews)) {
                                _tmpAmountReviews = null;
                            } else {
                                _tmpAmountReviews = _cursor.getInt(_cursorIndexOfTrustSignalsAmountReviews);
                            }
                            final String _tmpReplyTime;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsReplyTime)) {
                                _tmpReplyTime = null;
                            } else {
                                _tmpReplyTime = _cursor.getString(_cursorIndexOfTrustSignalsReplyTime);
                            }
                            final Boolean _tmpIsVerified;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
                            }
                            // isVerified is tri-state. NULL stays null, 0 becomes false and any
                            // other integer becomes true, so a stored 2 also reads as true.
                            if (_tmp_5 == null) {
                                _tmpIsVerified = null;
                            } else {
                                _tmpIsVerified = _tmp_5 != 0;
                            }
                            final String _tmpMemberSince;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsMemberSince)) {
                                _tmpMemberSince = null;
                            } else {
                                _tmpMemberSince = _cursor.getString(_cursorIndexOfTrustSignalsMemberSince);
                            }
                            final String _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfTrustSignalsLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cursor.getString(_cursorIndexOfTrustSignalsLocation);
                            }
                            _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
                        }
                        // The embedded objects are built first from the same cursor row and
                        // attached only after all plain columns have been set.
                        _result = new ConversationModel();
                        final long _tmpId_1;
                        // The id and partnerId columns are read as primitives with no null check.
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId_1);
                        final long _tmpPartnerId;
                        _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
                        _result.setPartnerId(_tmpPartnerId);
                        final String _tmpItemId;
                        // itemId and itemType are read without null checks because both are query
                        // keys and cannot be NULL for a row that matched.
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
                        final List<String> _tmpItemIntegrationList;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfItemIntegration);
                        _tmpItemIntegrationList = listOfStringTypeConverterOf(MessagingConversationDAO_Impl.this).listFromString(_tmp_6);
                        // The item integration column is read without a null check. If the
                        // converter yields null, the whole lookup fails with IllegalStateException
                        // instead of returning a partial model.
                        if (_tmpItemIntegrationList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        _result.setItemIntegrationList(_tmpItemIntegrationList);
                        final List<String> _tmpItemCategoryIds;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfItemCategoryIds);
                        _tmpItemCategoryIds = listOfStringTypeConverterOf(MessagingConversationDAO_Impl.this).listFromString(_tmp_7);
                        // Same rule for category ids. A null list from the converter aborts the
                        // query with an exception.
                        if (_tmpItemCategoryIds == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        _result.setItemCategoryIds(_tmpItemCategoryIds);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
                        }
                        // Custom parameters may be NULL in the row. The converter receives that
                        // null, and its result is stored without any non-null check.
                        _result.setItemCustomParameters(mapTypeConverterOf(MessagingConversationDAO_Impl.this).mapFromString(_tmp_8));
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
                        }
                        // A NULL column is handed to the converter as null, and its result is set
                        // without validation.
                        _result.setIntegrationContextList(integrationContextListConverterOf(MessagingConversationDAO_Impl.this).listFromString(_tmp_9));
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfConversationAlertList);
                        }
                        // A NULL alert list column is passed on to the converter as null.
                        _result.setConversationAlertList(conversationAlertListConverterOf(MessagingConversationDAO_Impl.this).listFromString(_tmp_10));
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
                        final Date _tmpLastMessageDate;
                        final Long _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
                        }
                        _tmpLastMessageDate = dateTypeConverterOf(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_11);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpPageHash;
                        if (_cursor.isNull(_cursorIndexOfPageHash)) {
                            _tmpPageHash = null;
                        } else {
                            _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
                        }
                        _result.setPageHash(_tmpPageHash);
                        final boolean _tmpIsAvailable;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable);
                        // Booleans are stored as integers. Only 0 means false, so 1 or -1 both
                        // read as true.
                        _tmpIsAvailable = _tmp_12 != 0;
                        _result.setAvailable(_tmpIsAvailable);
                        final int _tmpLastMessageAttachmentCount;
                        // Attachment and unread counts are read as plain ints with no null
                        // handling.
                        _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
                        _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
                        final int _tmpUnreadMessages;
                        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                        _result.setUnreadMessages(_tmpUnreadMessages);
                        final boolean _tmpShouldLoadMoreConversations;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
                        _tmpShouldLoadMoreConversations = _tmp_13 != 0;
                        _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
                        final boolean _tmpSelectedToBulkDeletion;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
                        _tmpSelectedToBulkDeletion = _tmp_14 != 0;
                        _result.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
                        final int _tmpInitializedStatus;
                        // The initialized status is copied as a raw int. No range is checked here.
                        _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
                        _result.setInitializedStatus(_tmpInitializedStatus);
                        final String _tmp_15;
                        if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
                        }
                        // A NULL template list column is passed on to the converter as null.
                        _result.setMessageTemplateList(messageTemplateListConverterOf(MessagingConversationDAO_Impl.this).listFromString(_tmp_15));
                        _result.setHeader(_tmpHeader);
                        _result.setRealTime(_tmpRealTime);
                        _result.setTrustSignals(_tmpTrustSignals);
                    } else {
                        _result = null;
                    }
                    // Returns either null or one fully populated model, never a partly filled one.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

}
