package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Reads conversations with their header, real-time and trust-signal data from the database,
// and deletes all conversations.
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Flow<List<ConversationModel>> conversationListFlow() {
    // Rows with initializedStatus 2 are left out of the list. The rest come newest last message
    // first. SQLite treats NULL as the smallest value, so in descending order conversations
    // without a lastMessageDate end up last.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    // The query has no bind arguments, so zero are declared.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the query again each time Room invalidates the "conversations" table. Changes
    // made only to other tables do not trigger a new list. The false flag means the read is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversations"}, new Callable<List<ConversationModel>>() {
      @Override
      @NonNull
      public List<ConversationModel> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed, so the
        // read cannot be cancelled partway.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Column indexes are looked up once per emission, before any row is read. If a column is
          // renamed or missing, the whole query throws instead of returning partial data.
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
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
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
          // The list is sized to the row count up front, so it never grows while rows are added.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all five of its columns are null. If even one column
            // has a value, a header is built, and its other fields stay null.
            if (! (_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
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
              // The icon is stored as an integer and kept as a boxed Integer so that NULL survives
              // the read.
              final Integer _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
              }
              final Long _tmpHeaderUpdatedAtMillis;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmpHeaderUpdatedAtMillis = null;
              } else {
                _tmpHeaderUpdatedAtMillis = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              // The date converter turns stored milliseconds into a Date. A null timestamp is
              // passed through to the converter, which decides what to return for it.
              final Date _tmpUpdatedAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpHeaderUpdatedAtMillis);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The real-time part is built when any of its four columns has a value. Otherwise it
            // stays null.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              // Unlike the other real-time columns, status is read without a null check.
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              }
              final boolean _tmpIsTyping;
              final int _tmpIsTypingValue;
              // isTyping is stored as an integer, and any nonzero value counts as true.
              _tmpIsTypingValue = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmpIsTypingValue != 0;
              final Long _tmpUpdateAtMillis;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmpUpdateAtMillis = null;
              } else {
                _tmpUpdateAtMillis = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpUpdateAtMillis);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // The trust signals are built as soon as any of their ten columns is non-null. Only a
            // row with all ten null gives null.
            if (! (_cursor.isNull(_cursorIndexOfTrustSignalsId) && _cursor.isNull(_cursorIndexOfTrustSignalsName) && _cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl) && _cursor.isNull(_cursorIndexOfTrustSignalsStatus) && _cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage) && _cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews) && _cursor.isNull(_cursorIndexOfTrustSignalsReplyTime) && _cursor.isNull(_cursorIndexOfTrustSignalsIsVerified) && _cursor.isNull(_cursorIndexOfTrustSignalsMemberSince) && _cursor.isNull(_cursorIndexOfTrustSignalsLocation))) {
              final String _tmpId;
              // The id is read without a null check, even though the other trust-signal columns
              // have one.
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
              final String _tmpTrustStatus;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsStatus)) {
                _tmpTrustStatus = null;
              } else {
                _tmpTrustStatus = _cursor.getString(_cursorIndexOfTrustSignalsStatus);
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
              // The verified flag is read into a nullable Integer first. This keeps three states:
              // NULL, 0 and nonzero.
              final Integer _tmpIsVerifiedValue;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
                _tmpIsVerifiedValue = null;
              } else {
                _tmpIsVerifiedValue = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
              }
              final Boolean _tmpIsVerified;
              // A NULL column stays null instead of becoming false. Only 0 maps to false, and any
              // other value maps to true.
              if (_tmpIsVerifiedValue == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmpIsVerifiedValue != 0;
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
              _tmpTrustSignals = new TrustSignals(_tmpId,_tmpName,_tmpAvatarUrl,_tmpTrustStatus,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            } else {
              _tmpTrustSignals = null;
            }
            // The conversation is filled through setters, one column at a time, after its embedded
            // parts have been built.
            final ConversationModel _item;
            _item = new ConversationModel();
            final long _tmpConversationId;
            // id and partnerId are primitive longs, so they are read without null checks.
            _tmpConversationId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpConversationId);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            // itemId and itemType are read without null checks.
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _item.setItemPrice(_tmpItemPrice);
            final String _tmpItemImage;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItemImage = null;
            } else {
              _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
            }
            _item.setItemImage(_tmpItemImage);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _item.setItemName(_tmpItemName);
            final String _tmpItemOwnerId;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItemOwnerId = null;
            } else {
              _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _item.setItemOwnerId(_tmpItemOwnerId);
            final String _tmpItemOwnerType;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _tmpItemOwnerType = null;
            } else {
              _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _item.setItemOwnerType(_tmpItemOwnerType);
            final String _tmpItemIntegrationList;
            // The integration list is read without a null check and passed to the converter as is.
            _tmpItemIntegrationList = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrations;
            _tmpItemIntegrations = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmpItemIntegrationList);
            // A null list from the converter aborts the whole emission, not just this row. Every
            // conversation must end up with a non-null integration list.
            if (_tmpItemIntegrations == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _item.setItemIntegrationList(_tmpItemIntegrations);
            }
            final String _tmpItemCategoryIds;
            _tmpItemCategoryIds = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpCategoryIdList;
            _tmpCategoryIdList = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmpItemCategoryIds);
            // The category ids follow the same rule: a null list throws, and none of the rows are
            // delivered.
            if (_tmpCategoryIdList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _item.setItemCategoryIds(_tmpCategoryIdList);
            }
            final String _tmpItemCustomParameters;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmpItemCustomParameters = null;
            } else {
              _tmpItemCustomParameters = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters may be NULL in the database. The map converter receives that null
            // and decides what the conversation gets.
            _item.setItemCustomParameters(MessagingConversationDAO_Impl.getMapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmpItemCustomParameters));
            final String _tmpIntegrationContextList;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmpIntegrationContextList = null;
            } else {
              _tmpIntegrationContextList = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context list and the alert list below are nullable columns. Their
            // converters receive null for them, and the result is set without any check.
            _item.setIntegrationContextList(MessagingConversationDAO_Impl.getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmpIntegrationContextList));
            final String _tmpConversationAlertList;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmpConversationAlertList = null;
            } else {
              _tmpConversationAlertList = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _item.setConversationAlertList(MessagingConversationDAO_Impl.getConversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmpConversationAlertList));
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmpConversationServerId = null;
            } else {
              _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            // conversationId in the table is the server id. It is separate from the local numeric
            // id.
            _item.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmpLastMessagePreview = null;
            } else {
              _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _item.setLastMessagePreview(_tmpLastMessagePreview);
            // The last message date goes through the same date converter as the header and
            // real-time timestamps.
            final Long _tmpLastMessageDateMillis;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDateMillis = null;
            } else {
              _tmpLastMessageDateMillis = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            _tmpLastMessageDate = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpLastMessageDateMillis);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            final int _tmpIsAvailableValue;
            // Boolean flags are stored as integers. Any nonzero value is true.
            _tmpIsAvailableValue = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmpIsAvailableValue != 0;
            _item.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmpShouldLoadMoreValue;
            _tmpShouldLoadMoreValue = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmpShouldLoadMoreValue != 0;
            _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmpSelectedValue;
            _tmpSelectedValue = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmpSelectedValue != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final int _tmpInitializedStatus;
            // initializedStatus is copied as stored. Rows with the value 2 never reach this point,
            // because the query filters them out.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmpMessageTemplateList;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmpMessageTemplateList = null;
            } else {
              _tmpMessageTemplateList = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            // The template list is nullable and converted in the same way as the other list
            // columns.
            _item.setMessageTemplateList(MessagingConversationDAO_Impl.getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmpMessageTemplateList));
            // The embedded parts are attached last. Each one may be null, following the
            // all-columns-null rule above.
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _item.setTrustSignals(_tmpTrustSignals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws, so a failed emission does not leak
          // it.
          _cursor.close();
        }
      }

      // The query object lives as long as the flow's callable and is reused on every re-run. It is
      // returned to Room's pool only when that callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllConversations(final Continuation<? super Integer> continuation) {
    // This runs on Room's write path and suspends the caller until the delete finishes. The true
    // flag asks for a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The delete statement is shared and is taken from its holder for this call. The outer
        // finally always gives it back, even when the delete fails.
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getSharedSQLiteStatement(MessagingConversationDAO_Impl.this).acquire();
        try {
          // The explicit transaction makes the delete all-or-nothing. If executeUpdateDelete
          // throws, endTransaction runs without setTransactionSuccessful and the rows are rolled
          // back.
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            // The result is the number of rows removed, which is 0 when the table is already
            // empty.
            final Integer _result = _stmt.executeUpdateDelete();
            // This must come after the delete and before endTransaction. Otherwise the deletion
            // would be rolled back.
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // endTransaction always runs, so a failed delete cannot leave the database inside an
            // open transaction.
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          // The statement is released outside the transaction block, after the commit or rollback
          // is complete.
          MessagingConversationDAO_Impl.getSharedSQLiteStatement(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }
}
