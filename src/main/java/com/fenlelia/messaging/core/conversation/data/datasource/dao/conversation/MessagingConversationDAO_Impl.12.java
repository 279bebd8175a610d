package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Object unsortedConversationList(
      @NonNull final Continuation<? super List<ConversationModel>> $completion) {
    // Rows whose initializedStatus equals 2 are left out. Rows with any other value, including a
    // NULL status, do not pass the != test either, because SQL compares NULL as unknown, so those
    // rows are excluded as well. No ORDER BY is given, so callers must not rely on the row order.
    final String _sql = "select * from conversations where initializedStatus != 2 ";
    // The statement has no bind arguments. It comes from Room's shared pool and must be handed
    // back by release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which aborts the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The callable runs off the caller's
    // thread, and the list is delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationModel>>() {
      @Override
      @NonNull
      public List<ConversationModel> call() throws Exception {
        // The cursor is not copied into memory up front (the false flag), and no cancellation
        // signal is passed to this call. Rows are read lazily as the loop advances.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.database(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Every column is looked up by name once, before the loop starts. A missing column
          // throws IllegalArgumentException, which fails fast before any row is read.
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
          // The conversationId column feeds the conversationServerId property, so column names and
          // property names differ here.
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
          // Embedded fields use prefixed column names: header_, realTime_ and trustSignals_.
          // Renaming a prefix means changing every lookup in its group.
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
          // getCount() sizes the list to the number of rows. An empty result returns an empty
          // list, never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is built only when at least one header_ column holds a value; a row with
            // all five columns null yields a null header rather than an object full of nulls.
            if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfShowMoreText) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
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
              // The timestamp is converted after the null check, so the converter receives null
              // for an empty column. Whatever it returns for null becomes the header date.
              final Date _tmpUpdatedAt = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The same all-null rule applies to the realTime_ columns. Once any one of the four is
            // set, status and isTyping are read directly, with no per-column null check.
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              // Booleans are stored as integers, and any non-zero value reads as true. Here a NULL
              // column reads as 0 and so becomes false.
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // Trust signals are null only when all ten trustSignals_ columns are null. A single
            // non-null field, such as location, is enough to build the object.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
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
              // isVerified is a nullable Boolean, so three states survive the read: a null column
              // gives null, 0 gives false, and any other integer gives true (for example 2 gives
              // true).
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
            } else {
              _tmpTrustSignals = null;
            }
            final ConversationModel _item;
            _item = new ConversationModel();
            final long _tmpId_1;
            // id and partnerId are read as primitive longs with no null check, so a NULL in either
            // column reads as 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            // itemId and itemType have no null check either, so a NULL column is passed straight
            // to the setter.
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
            final List<String> _tmpItemIntegrationList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            // A null list from the converter aborts the whole query with IllegalStateException, so
            // one bad row stops the entire list from loading. The raw column value is passed
            // through even when the column itself is null.
            final List<String> _tmp_5 = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemIntegrationList = _tmp_5;
            }
            _item.setItemIntegrationList(_tmpItemIntegrationList);
            final List<String> _tmpItemCategoryIds;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            // The category ids follow the same rule: a null list here fails the query instead of
            // leaving the field empty.
            final List<String> _tmp_7 = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemCategoryIds = _tmp_7;
            }
            _item.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Unlike the two list columns above, a null from this converter is stored as is, with
            // no exception. The same holds for the integration contexts, alerts and message
            // templates below.
            _item.setItemCustomParameters(MessagingConversationDAO_Impl.mapConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _item.setIntegrationContextList(MessagingConversationDAO_Impl.integrationContextConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _item.setConversationAlertList(MessagingConversationDAO_Impl.alertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_10));
            final String _tmpConversationServerId;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmpConversationServerId = null;
            } else {
              _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _item.setConversationServerId(_tmpConversationServerId);
            final String _tmpLastMessagePreview;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmpLastMessagePreview = null;
            } else {
              _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _item.setLastMessagePreview(_tmpLastMessagePreview);
            final Date _tmpLastMessageDate;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_11);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_12;
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion all use the
            // non-zero-is-true rule. The integer counts next to them read a NULL column as 0.
            _tmp_12 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_12 != 0;
            _item.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_13 != 0;
            _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_14 != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _item.setMessageTemplateList(MessagingConversationDAO_Impl.messageTemplateConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_15));
            // The embedded objects are built before the model but attached last, so each one stays
            // null when its whole column group is null.
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _item.setTrustSignals(_tmpTrustSignals);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateConversation(
      @NonNull final ConversationModel conversation,
      @NonNull final Continuation<? super Integer> $completion) {
    // The true flag marks this call as a write, so it runs on Room's transaction executor. The
    // explicit transaction below then wraps the adapter call.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        MessagingConversationDAO_Impl.database(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          // The returned count is the number of rows the adapter changed. 0 means no row matched
          // the conversation's key.
          final int _result = MessagingConversationDAO_Impl.deletionOrUpdateAdapter(MessagingConversationDAO_Impl.this).handle(conversation);
          // Marking the transaction successful has to come after handle() returns. If handle()
          // throws, the transaction ends without this mark and its changes are rolled back.
          MessagingConversationDAO_Impl.database(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction always runs, committing only when setTransactionSuccessful was reached
          // first.
          MessagingConversationDAO_Impl.database(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }
}
