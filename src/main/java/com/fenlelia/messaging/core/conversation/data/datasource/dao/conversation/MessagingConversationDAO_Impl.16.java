package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation that maps rows of the conversations table, including its header,
 * realTime and trustSignals embedded columns, to ConversationModel objects.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Flow<ConversationModel> getConversationFlow(String userServerId, String itemType,
      String itemId) {
    // Matches one conversation by item id and type, but only if its partner belongs to the given
    // user server id; "limit 1" makes the first matching row the only one read when several match.
    final String _sql = "select * from conversations where itemId == ? and itemType == ? and partnerId in (select id from partners where userServerId == ? ) limit 1";
    // The argument count of 3 must equal the number of "?" placeholders in the query, and the bind
    // indexes below are 1-based in placeholder order, so itemId goes first even though
    // userServerId is the first parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, itemId);
    _statement.bindString(2, itemType);
    _statement.bindString(3, userServerId);
    // The flow re-runs the query whenever "conversations" or "partners" is invalidated; both
    // tables are listed because the subquery reads partners, so a partner change alone also emits
    // a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversations","partners"}, new Callable<ConversationModel>() {
      @Override
      public void finalize() {
        // The pooled statement is released only when this callable is finalized, since every
        // emission of the flow reuses the same bound statement.
        _statement.release();
      }

      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // Each run opens a fresh cursor against the current database state, so the flow emits a
        // fresh object every time, not a cached one.
        final Cursor _cursor = DBUtil.query(getDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Column indexes are resolved by name before moving the cursor, so a renamed or dropped
          // column throws at once even when no row matches.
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
          // The conversationId column feeds the conversationServerId property; the two names
          // differ.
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
          // Embedded columns carry a prefix ("header_", "realTime_", "trustSignals_") so that
          // names such as id and status do not clash with the conversation's own columns.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "header_content");
          final int _cursorIndexOfShowMoreText = CursorUtil.getColumnIndexOrThrow(_cursor, "header_showMoreText");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "header_icon");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "header_updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_status");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_jid");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_isTyping");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "realTime_updateAt");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
          final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
          final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
          final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
          final ConversationModel _result;
          // With no matching row the result is null, and the flow emits null rather than skipping
          // the value.
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all five of its columns are null; a single non-null
            // column builds a header whose other fields may be null.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpHeader = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpShowMoreText;
              if (_cursor.isNull(_cursorIndexOfShowMoreText)) {
                _tmpShowMoreText = null;
              } else {
                _tmpShowMoreText = _cursor.getString(_cursorIndexOfShowMoreText);
              }
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmpUpdatedAt;
              // The stored timestamp passes through the date converter, and a null timestamp is
              // handed to it as null.
              _tmpUpdatedAt = getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The same rule holds for the real-time part: it is null only when all four of its
            // columns are null.
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpRealTime = null;
            } else {
              final String _tmpStatus;
              // Status is read without a null check, so with status null and another real-time
              // column set, the value depends on Cursor.getString for a null column.
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is read as an int with no null check and then becomes true for any
              // non-zero value; a null column is read as 0 and so gives false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }
            final TrustSignals _tmpTrustSignals;
            // Trust signals are dropped only when all ten of their columns are null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation)) {
              _tmpTrustSignals = null;
            } else {
              final String _tmpId;
              // The trust-signals id is read without a null check, unlike the other trust-signals
              // fields.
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
              if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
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
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              // isVerified keeps three states: null stays null, 0 gives false and any other value
              // gives true.
              _tmpIsVerified = _tmp_3 == null ? null : _tmp_3 != 0;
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
            // Nested parts are built first and set last, after the scalar columns have been
            // copied.
            _result = new ConversationModel();
            // id and partnerId are read with getLong, so a null column gives 0 rather than null.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
            _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _result.setItemType(_cursor.getString(_cursorIndexOfItemType));
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _result.setItemPrice(null);
            } else {
              _result.setItemPrice(_cursor.getString(_cursorIndexOfItemPrice));
            }
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _result.setItemImage(null);
            } else {
              _result.setItemImage(_cursor.getString(_cursorIndexOfItemImage));
            }
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _result.setItemName(null);
            } else {
              _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
            }
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _result.setItemOwnerId(null);
            } else {
              _result.setItemOwnerId(_cursor.getString(_cursorIndexOfItemOwnerId));
            }
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _result.setItemOwnerType(null);
            } else {
              _result.setItemOwnerType(_cursor.getString(_cursorIndexOfItemOwnerType));
            }
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            // The integration list must not come back null from the converter; a null result
            // throws IllegalStateException, which ends this query run rather than producing a
            // partial model.
            _tmpItemIntegrationList = getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            // Category ids follow the same non-null rule as the integration list.
            _tmpItemCategoryIds = getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_6;
            // Custom parameters, integration contexts, alerts and message templates may be null in
            // the column; the null is passed on to each converter, and whatever it returns is
            // stored unchecked.
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            _result.setItemCustomParameters(getMapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _result.setIntegrationContextList(getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(getConversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _result.setConversationServerId(null);
            } else {
              _result.setConversationServerId(_cursor.getString(_cursorIndexOfConversationServerId));
            }
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _result.setLastMessagePreview(null);
            } else {
              _result.setLastMessagePreview(_cursor.getString(_cursorIndexOfLastMessagePreview));
            }
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            _tmpLastMessageDate = getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_9);
            _result.setLastMessageDate(_tmpLastMessageDate);
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _result.setPageHash(null);
            } else {
              _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
            }
            final boolean _tmpIsAvailable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are stored as 0
            // or 1 integers, and any non-zero value counts as true.
            _tmpIsAvailable = _tmp_10 != 0;
            _result.setAvailable(_tmpIsAvailable);
            // Attachment count, unread count and initialized status are read as plain ints, so a
            // null column gives 0.
            _result.setLastMessageAttachmentCount(_cursor.getInt(_cursorIndexOfLastMessageAttachmentCount));
            _result.setUnreadMessages(_cursor.getInt(_cursorIndexOfUnreadMessages));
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
            _result.setInitializedStatus(_cursor.getInt(_cursorIndexOfInitializedStatus));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_13));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a converter or a non-null
          // check throws.
          _cursor.close();
        }
      }
    });
  }
}
