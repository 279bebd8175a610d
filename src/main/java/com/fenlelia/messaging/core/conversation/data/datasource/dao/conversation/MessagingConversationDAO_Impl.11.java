package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult;
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertActionsApiMapper;
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertApiMapper;
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the conversations table; every method hands its work to Room's
 * coroutine helpers so callers suspend instead of blocking the calling thread.
 */
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final RoomDatabase __db;

  @Override
  public Object oldestConversation(Continuation<? super ConversationModel> continuation) {
    // Rows with initializedStatus 2 are never returned; among the rest, the smallest
    // lastMessageDate comes first and only one row is read. Rows whose lastMessageDate is NULL
    // sort before any dated row in SQLite ascending order, so such a row wins when present.
    final String _sql = "select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1";
    // The statement takes no bind arguments, so the argument count is 0; it is pooled and must be
    // released in the finally block once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument false means Room does not open a transaction for this single read; the
    // cancellation signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // Passing false skips copying the cursor into memory, so the cursor must be consumed and
        // closed inside this callable before returning.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Column indices are resolved by name once, before any row is read; a missing column
          // throws here rather than returning a wrong value later. Renaming a column in the entity
          // without updating these names breaks every read.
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
          final int _cursorIndexOfTrustSignalsId = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_id");
          final int _cursorIndexOfTrustSignalsName = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_name");
          final int _cursorIndexOfTrustSignalsAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
          final int _cursorIndexOfTrustSignalsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
          final int _cursorIndexOfTrustSignalsRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
          final int _cursorIndexOfTrustSignalsAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
          final int _cursorIndexOfTrustSignalsReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
          final int _cursorIndexOfTrustSignalsIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
          final int _cursorIndexOfTrustSignalsMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
          final int _cursorIndexOfTrustSignalsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
          final ConversationModel _result;
          // An empty table, or one where every row has initializedStatus 2, leaves the cursor with
          // no first row and the method yields null.
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            final boolean _tmp_6;
            _tmp_6 = !_cursor.isNull(_cursorIndexOfHeaderTitle);
            final boolean _tmp_7;
            _tmp_7 = !_cursor.isNull(_cursorIndexOfHeaderContent);
            final boolean _tmp_8;
            _tmp_8 = !_cursor.isNull(_cursorIndexOfHeaderShowMoreText);
            final boolean _tmp_9;
            _tmp_9 = !_cursor.isNull(_cursorIndexOfHeaderIcon);
            final boolean _tmp_10;
            _tmp_10 = !_cursor.isNull(_cursorIndexOfHeaderUpdatedAt);
            // The header is built only when at least one of its five columns holds a value; when
            // all five are NULL the embedded header is null instead of an object full of nulls.
            // For example, a row with only header_icon set still produces a header with a null
            // title, content, show-more text and date.
            if (_tmp_6 || _tmp_7 || _tmp_8 || _tmp_9 || _tmp_10) {
              final String _tmpHeaderTitle;
              if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                _tmpHeaderTitle = null;
              } else {
                _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              }
              final String _tmpHeaderContent;
              if (_cursor.isNull(_cursorIndexOfHeaderContent)) {
                _tmpHeaderContent = null;
              } else {
                _tmpHeaderContent = _cursor.getString(_cursorIndexOfHeaderContent);
              }
              final String _tmpHeaderShowMoreText;
              if (_cursor.isNull(_cursorIndexOfHeaderShowMoreText)) {
                _tmpHeaderShowMoreText = null;
              } else {
                _tmpHeaderShowMoreText = _cursor.getString(_cursorIndexOfHeaderShowMoreText);
              }
              final Integer _tmpHeaderIcon;
              if (_cursor.isNull(_cursorIndexOfHeaderIcon)) {
                _tmpHeaderIcon = null;
              } else {
                _tmpHeaderIcon = _cursor.getInt(_cursorIndexOfHeaderIcon);
              }
              final Long _tmpHeaderUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfHeaderUpdatedAt)) {
                _tmpHeaderUpdatedAt = null;
              } else {
                _tmpHeaderUpdatedAt = _cursor.getLong(_cursorIndexOfHeaderUpdatedAt);
              }
              final Date _tmp_11;
              // A NULL header_updatedAt is passed through as null to the date converter, so the
              // header's date may be null even when the header exists.
              _tmp_11 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpHeaderUpdatedAt);
              _tmpHeader = new HeaderEmbeddedModel(_tmpHeaderTitle,_tmpHeaderContent,_tmpHeaderShowMoreText,_tmpHeaderIcon,_tmp_11);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            final boolean _tmp_12;
            _tmp_12 = !_cursor.isNull(_cursorIndexOfRealTimeStatus);
            final boolean _tmp_13;
            _tmp_13 = !_cursor.isNull(_cursorIndexOfRealTimeJid);
            final boolean _tmp_14;
            _tmp_14 = !_cursor.isNull(_cursorIndexOfRealTimeIsTyping);
            final boolean _tmp_15;
            _tmp_15 = !_cursor.isNull(_cursorIndexOfRealTimeUpdateAt);
            // The real-time object exists when any of its four columns is non-NULL. Once it
            // exists, status is read without a NULL check and isTyping is read with getInt, so a
            // NULL isTyping column reads as 0 and becomes false.
            if (_tmp_12 || _tmp_13 || _tmp_14 || _tmp_15) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              // SQLite stores booleans as integers; any non-zero value is true, so 1 and 2 both
              // read as true.
              _tmpIsTyping = _tmp_16 != 0;
              final Long _tmpUpdateAt;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmpUpdateAt = null;
              } else {
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmp_17;
              _tmp_17 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmpUpdateAt);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmp_17);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            final boolean _tmp_18;
            _tmp_18 = !_cursor.isNull(_cursorIndexOfTrustSignalsId);
            final boolean _tmp_19;
            _tmp_19 = !_cursor.isNull(_cursorIndexOfTrustSignalsName);
            final boolean _tmp_20;
            _tmp_20 = !_cursor.isNull(_cursorIndexOfTrustSignalsAvatar);
            final boolean _tmp_21;
            _tmp_21 = !_cursor.isNull(_cursorIndexOfTrustSignalsStatus);
            final boolean _tmp_22;
            _tmp_22 = !_cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage);
            final boolean _tmp_23;
            _tmp_23 = !_cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews);
            final boolean _tmp_24;
            _tmp_24 = !_cursor.isNull(_cursorIndexOfTrustSignalsReplyTime);
            final boolean _tmp_25;
            _tmp_25 = !_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified);
            final boolean _tmp_26;
            _tmp_26 = !_cursor.isNull(_cursorIndexOfTrustSignalsMemberSince);
            final boolean _tmp_27;
            _tmp_27 = !_cursor.isNull(_cursorIndexOfTrustSignalsLocation);
            // Trust signals are built when any of their ten columns holds a value; the id column
            // is read without a NULL check, unlike the other nine.
            if (_tmp_18 || _tmp_19 || _tmp_20 || _tmp_21 || _tmp_22 || _tmp_23 || _tmp_24 || _tmp_25 || _tmp_26 || _tmp_27) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfTrustSignalsId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTrustSignalsName);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsAvatar)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfTrustSignalsAvatar);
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
              final Integer _tmp_28;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
                _tmp_28 = null;
              } else {
                _tmp_28 = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
              }
              // isVerified keeps three states: NULL stays null, 0 becomes false, any other integer
              // becomes true.
              if (_tmp_28 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_28 != 0;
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
            } else {
              _tmpTrustSignals = null;
            }
            // The model is filled through setters after the embedded objects are built; the
            // embedded objects are attached last, once every column has been read.
            _result = new ConversationModel();
            final long _tmp_29;
            // id and partnerId are read as primitive longs, so a NULL in either column reads as 0.
            _tmp_29 = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmp_29);
            final long _tmp_30;
            _tmp_30 = _cursor.getLong(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmp_30);
            final String _tmp_31;
            // itemId and itemType are read without a NULL check, so the model receives whatever
            // getString gives for a NULL cell.
            _tmp_31 = _cursor.getString(_cursorIndexOfItemId);
            _result.setItemId(_tmp_31);
            final String _tmp_32;
            _tmp_32 = _cursor.getString(_cursorIndexOfItemType);
            _result.setItemType(_tmp_32);
            final String _tmp_33;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _result.setItemPrice(_tmp_33);
            final String _tmp_34;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getString(_cursorIndexOfItemImage);
            }
            _result.setItemImage(_tmp_34);
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfItemName);
            }
            _result.setItemName(_tmp_35);
            final String _tmp_36;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            _result.setItemOwnerId(_tmp_36);
            final String _tmp_37;
            if (_cursor.isNull(_cursorIndexOfItemOwnerType)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getString(_cursorIndexOfItemOwnerType);
            }
            _result.setItemOwnerType(_tmp_37);
            final String _tmp_38;
            _tmp_38 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmp_39;
            // The integration list must convert to a non-null list; a null result from the
            // converter aborts the whole read with IllegalStateException rather than storing null.
            _tmp_39 = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_38);
            if (_tmp_39 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemIntegrationList(_tmp_39);
            final String _tmp_40;
            _tmp_40 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmp_41;
            // Category ids follow the same rule as the integration list: a null converted list
            // throws instead of being stored.
            _tmp_41 = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_40);
            if (_tmp_41 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemCategoryIds(_tmp_41);
            final String _tmp_42;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Unlike the two lists above, the custom-parameter map, integration contexts, alert
            // list and message templates accept a null column and whatever the converter returns
            // for it, with no non-null check.
            _result.setItemCustomParameters(MessagingConversationDAO_Impl.getMapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_42));
            final String _tmp_43;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _result.setIntegrationContextList(MessagingConversationDAO_Impl.getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_43));
            final String _tmp_44;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(MessagingConversationDAO_Impl.getConversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_44));
            final String _tmp_45;
            if (_cursor.isNull(_cursorIndexOfConversationServerId)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _cursor.getString(_cursorIndexOfConversationServerId);
            }
            _result.setConversationServerId(_tmp_45);
            final String _tmp_46;
            if (_cursor.isNull(_cursorIndexOfLastMessagePreview)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _cursor.getString(_cursorIndexOfLastMessagePreview);
            }
            _result.setLastMessagePreview(_tmp_46);
            final Long _tmp_47;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_47 = null;
            } else {
              _tmp_47 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmp_48;
            // The last-message date column may be NULL; it is passed to the converter as null
            // rather than defaulted.
            _tmp_48 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_47);
            _result.setLastMessageDate(_tmp_48);
            final String _tmp_49;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmp_49);
            final boolean _tmp_50;
            final int _tmp_51;
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are integer
            // flags; non-zero means true and NULL reads as false.
            _tmp_51 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmp_50 = _tmp_51 != 0;
            _result.setAvailable(_tmp_50);
            final int _tmp_52;
            _tmp_52 = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _result.setLastMessageAttachmentCount(_tmp_52);
            final int _tmp_53;
            _tmp_53 = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _result.setUnreadMessages(_tmp_53);
            final boolean _tmp_54;
            final int _tmp_55;
            _tmp_55 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmp_54 = _tmp_55 != 0;
            _result.setShouldLoadMoreConversations(_tmp_54);
            final boolean _tmp_56;
            final int _tmp_57;
            _tmp_57 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmp_56 = _tmp_57 != 0;
            _result.setSelectedToBulkDeletion(_tmp_56);
            final int _tmp_58;
            // initializedStatus is read as a plain int; the query above has already excluded rows
            // where it equals 2.
            _tmp_58 = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmp_58);
            final String _tmp_59;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_59 = null;
            } else {
              _tmp_59 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(MessagingConversationDAO_Impl.getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_59));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen on every path, including
          // when a converter check throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs populateInTransaction inside one Room transaction, so all of its writes commit together
   * or none do, and the populated model is returned through the continuation.
   */
  @Override
  public Object populate$messaging_core_release(ConversationResult data,
      IntegrationContextApiMapper integrationContextMapper,
      ConversationAlertApiMapper conversationAlertMapper,
      ConversationAlertActionsApiMapper conversationAlertActionsMapper, boolean orderAsc,
      String direction, ConversationResult conversationResult, ConversationData conversation,
      UserData user, Continuation<? super ConversationModel> continuation) {
    // The lambda captures this through a local so the transaction body calls back into this DAO
    // instance.
    final MessagingConversationDAO_Impl impl = this;
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> impl.populateInTransaction(data, integrationContextMapper, conversationAlertMapper, conversationAlertActionsMapper, orderAsc, direction, conversationResult, conversation, user, __cont), continuation);
  }

  @Override
  public Object populateMessageTemplateList(List<MessageTemplate> messageTemplateList, String id,
      String name, String description, Continuation<? super Unit> continuation) {
    // The dispatcher runs the template update inside one transaction; the final argument 2 selects
    // which routine the dispatcher runs, and it must stay distinct from the 1 used for trust
    // signals.
    return RoomDatabaseKt.withTransaction(__db, new ConversationDaoFunctionDispatcher(MessagingConversationDAO_Impl.this, messageTemplateList, id, name, description, 2), continuation);
  }

  @Override
  public Object populateTrustSignals(TrustSignals trustSignals, String id, String name,
      String avatarUrl, Continuation<? super Unit> continuation) {
    // Same transactional dispatch as the template update, with selector 1 choosing the
    // trust-signal routine; changing either selector changes which update runs.
    return RoomDatabaseKt.withTransaction(__db, new ConversationDaoFunctionDispatcher(MessagingConversationDAO_Impl.this, trustSignals, id, name, avatarUrl, 1), continuation);
  }

}
