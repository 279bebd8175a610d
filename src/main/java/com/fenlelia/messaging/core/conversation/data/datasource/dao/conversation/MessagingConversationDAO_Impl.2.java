package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation. Conversation rows are read together with their partner, looked up by
 * partnerId in a second pass.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Flow<List<ConversationAndPartnerModel>> conversationAndPartnerListFlow() {
    // Rows with initializedStatus equal to 2 are left out. The newest lastMessageDate comes first,
    // and rows with a null date sort last in SQLite's descending order.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query whenever the "partners" or "conversations" table changes. Both
    // are listed because each result also carries a partner row. The second argument, true, runs
    // the query inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"partners","conversations"}, new Callable<List<ConversationAndPartnerModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @NonNull
      @Override
      public List<ConversationAndPartnerModel> call() throws Exception {
        // The transaction keeps the conversation read and the partner lookup consistent, so a
        // partner row cannot change between the two passes.
        database(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          // The third argument, true, asks DBUtil to return a cursor that can be rewound to the
          // start. The second pass over the rows depends on that.
          final Cursor _cursor = DBUtil.query(database(MessagingConversationDAO_Impl.this), _statement, true, null);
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
            // Collects the distinct partner ids first, so that partners can be loaded in a batch
            // rather than once per row. Duplicate ids collapse into one key. Each key starts out
            // mapped to null until loadPartners fills it.
            final LongSparseArray<PartnerModel> _collectionPartner = new LongSparseArray<PartnerModel>();
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPartnerId);
              _collectionPartner.put(_tmpKey, null);
            }
            // Rewinds to before the first row so that the loop below sees every row again. Without
            // this, moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the partner of every collected key
            loadPartners(MessagingConversationDAO_Impl.this, _collectionPartner);
            // The list is sized to the row count, since each row adds exactly one element.
            final List<ConversationAndPartnerModel> _result = new ArrayList<ConversationAndPartnerModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HeaderEmbeddedModel _tmpHeader;
              // The embedded header is built only if at least one of its five columns is non-null.
              // When all five are null, the header stays null instead of becoming an object with
              // every field empty.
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
                final Long _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmpUpdatedAt = null;
                } else {
                  _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final Date _tmpDate;
                // A null timestamp is passed straight to the converter. Whether that gives a null
                // Date depends on dateConverter.
                _tmpDate = dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpUpdatedAt);
                _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpDate);
              } else {
                _tmpHeader = null;
              }
              final RealTimeEmbeddedModel _tmpRealTime;
              // The real-time part is null only when all four of its columns are null.
              if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
                final String _tmpStatus;
                // realTime_status is read without a null check. If another realTime column is set
                // while status is null, getString passes the null on to the constructor.
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpJid;
                if (_cursor.isNull(_cursorIndexOfJid)) {
                  _tmpJid = null;
                } else {
                  _tmpJid = _cursor.getString(_cursorIndexOfJid);
                }
                final boolean _tmpIsTyping;
                final int _tmp;
                // A null realTime_isTyping is read by getInt as 0, so it becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfIsTyping);
                _tmpIsTyping = _tmp != 0;
                final Long _tmpUpdateAt;
                if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                  _tmpUpdateAt = null;
                } else {
                  _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                }
                final Date _tmpDate_1;
                _tmpDate_1 = dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpUpdateAt);
                _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpDate_1);
              } else {
                _tmpRealTime = null;
              }
              final TrustSignals _tmpTrustSignals;
              // TrustSignals is built if any of its ten columns is non-null. trustSignals_id below
              // is read without a null check.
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
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
                }
                // Keeps the three-state value: a SQL NULL stays null, 0 becomes false, and any
                // other integer becomes true.
                _tmpIsVerified = _tmp_1 == null ? null : _tmp_1 != 0;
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
              final ConversationModel _tmpConversation = new ConversationModel();
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpConversation.setId(_tmpId_1);
              final long _tmpPartnerId;
              _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
              _tmpConversation.setPartnerId(_tmpPartnerId);
              final String _tmpItemId;
              // itemId and itemType are read without null checks, so these columns are expected to
              // be non-null.
              _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
              _tmpConversation.setItemId(_tmpItemId);
              final String _tmpItemType;
              _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
              _tmpConversation.setItemType(_tmpItemType);
              final String _tmpItemPrice;
              if (_cursor.isNull(_cursorIndexOfItemPrice)) {
                _tmpItemPrice = null;
              } else {
                _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
              }
              _tmpConversation.setItemPrice(_tmpItemPrice);
              final String _tmpItemImage;
              if (_cursor.isNull(_cursorIndexOfItemImage)) {
                _tmpItemImage = null;
              } else {
                _tmpItemImage = _cursor.getString(_cursorIndexOfItemImage);
              }
              _tmpConversation.setItemImage(_tmpItemImage);
              final String _tmpItemName;
              if (_cursor.isNull(_cursorIndexOfItemName)) {
                _tmpItemName = null;
              } else {
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              }
              _tmpConversation.setItemName(_tmpItemName);
              final String _tmpItemOwnerId;
              if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
                _tmpItemOwnerId = null;
              } else {
                _tmpItemOwnerId = _cursor.getString(_cursorIndexOfItemOwnerId);
              }
              _tmpConversation.setItemOwnerId(_tmpItemOwnerId);
              final String _tmpItemOwnerType;
              if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
                _tmpItemOwnerType = null;
              } else {
                _tmpItemOwnerType = _cursor.getString(_cursorIndexOfItemOwnerType);
              }
              _tmpConversation.setItemOwnerType(_tmpItemOwnerType);
              final List<String> _tmpItemIntegrationList;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfItemIntegrationList);
              // itemIntegration is given to the converter as it stands, null included. A null list
              // from the converter aborts the whole query with IllegalStateException, so one bad
              // row fails the entire emission.
              _tmpItemIntegrationList = listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_2);
              if (_tmpItemIntegrationList == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              _tmpConversation.setItemIntegrationList(_tmpItemIntegrationList);
              final List<String> _tmpItemCategoryIds;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfItemCategoryIds);
              // The same non-null rule applies to itemCategoryIds. Any row whose converter returns
              // null makes the flow throw.
              _tmpItemCategoryIds = listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_3);
              if (_tmpItemCategoryIds == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              _tmpConversation.setItemCategoryIds(_tmpItemCategoryIds);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfItemCustomParameters);
              }
              // A null column is passed straight to mapFromString. The result is not checked, so
              // the field may end up null.
              _tmpConversation.setItemCustomParameters(mapConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfIntegrationContextList);
              }
              // Unlike the item lists above, no non-null check follows here, so a null result is
              // stored as it is.
              _tmpConversation.setIntegrationContextList(integrationContextConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfConversationAlertList);
              }
              _tmpConversation.setConversationAlertList(conversationAlertConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_6));
              final String _tmpConversationServerId;
              if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
                _tmpConversationServerId = null;
              } else {
                _tmpConversationServerId = _cursor.getString(_cursorIndexOfConversationServerId);
              }
              _tmpConversation.setConversationServerId(_tmpConversationServerId);
              final String _tmpLastMessagePreview;
              if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
                _tmpLastMessagePreview = null;
              } else {
                _tmpLastMessagePreview = _cursor.getString(_cursorIndexOfLastMessagePreview);
              }
              _tmpConversation.setLastMessagePreview(_tmpLastMessagePreview);
              final Date _tmpLastMessageDate;
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfLastMessageDate);
              }
              // A null lastMessageDate column turns into a null Long before it reaches the date
              // converter.
              _tmpLastMessageDate = dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_7);
              _tmpConversation.setLastMessageDate(_tmpLastMessageDate);
              final String _tmpPageHash;
              if (_cursor.isNull(_cursorIndexOfPageHash)) {
                _tmpPageHash = null;
              } else {
                _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
              }
              _tmpConversation.setPageHash(_tmpPageHash);
              final boolean _tmpAvailable;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfAvailable);
              // Booleans are stored as integers: 0 means false and any other value means true. A
              // NULL is read as 0.
              _tmpAvailable = _tmp_8 != 0;
              _tmpConversation.setAvailable(_tmpAvailable);
              final int _tmpLastMessageAttachmentCount;
              _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
              _tmpConversation.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
              final int _tmpUnreadMessages;
              _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
              _tmpConversation.setUnreadMessages(_tmpUnreadMessages);
              final boolean _tmpShouldLoadMoreConversations;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
              _tmpShouldLoadMoreConversations = _tmp_9 != 0;
              _tmpConversation.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
              final boolean _tmpSelectedToBulkDeletion;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
              _tmpSelectedToBulkDeletion = _tmp_10 != 0;
              _tmpConversation.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
              final int _tmpInitializedStatus;
              // This value is always different from 2 here, because the WHERE clause has already
              // removed those rows.
              _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
              _tmpConversation.setInitializedStatus(_tmpInitializedStatus);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfMessageTemplateList);
              }
              _tmpConversation.setMessageTemplateList(messageTemplateConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_11));
              // The embedded parts are set after the scalar fields. Any of them can be null,
              // following the all-columns-null checks above.
              _tmpConversation.setHeader(_tmpHeader);
              _tmpConversation.setRealTime(_tmpRealTime);
              _tmpConversation.setTrustSignals(_tmpTrustSignals);
              final PartnerModel _tmpPartner;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfPartnerId);
              // The partner comes from the map filled by loadPartners. If no partner row matched
              // the id, the entry is still null and the pair holds a null partner.
              _tmpPartner = _collectionPartner.get(_tmpKey_1);
              _result.add(new ConversationAndPartnerModel(_tmpConversation,_tmpPartner));
            }
            // Marks the read-only transaction as successful only after every row has mapped. An
            // exception thrown above skips this step, and endTransaction then rolls back.
            database(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on every path including
            // exceptions.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction, even if the query or the mapping throws. This releases
          // the database for other connections.
          database(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    });
  }
}
