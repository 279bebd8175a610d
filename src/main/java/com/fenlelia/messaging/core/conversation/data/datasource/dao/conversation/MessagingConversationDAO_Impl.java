package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel;
import com.fenlelia.messaging.core.common.data.database.model.UserModel;
import com.fenlelia.messaging.core.common.data.database.typeconverter.ConversationAlertListConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.DateTypeConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.IntegrationContextListConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.ListOfStringTypeConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.MapTypeConverter;
import com.fenlelia.messaging.core.common.data.database.typeconverter.MessageTemplateListConverter;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.HeaderEmbeddedModel;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;
import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import java.util.Map;
import kotlin.Unit;
import androidx.room.RoomDatabaseKt;
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult;
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertActionsApiMapper;
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationAlertApiMapper;
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate;
import com.fenlelia.messaging.core.integration.data.IntegrationContextApiMapper;
import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime;

// Room implementation of MessagingConversationDAO: type converters, entity adapters and
// prepared insert, update and delete statements.
public final class MessagingConversationDAO_Impl extends MessagingConversationDAO {
  private final ListOfStringTypeConverter __listOfStringTypeConverter = new ListOfStringTypeConverter();

  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  private final IntegrationContextListConverter __integrationContextListConverter = new IntegrationContextListConverter();

  private final ConversationAlertListConverter __conversationAlertListConverter = new ConversationAlertListConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final MessageTemplateListConverter __messageTemplateListConverter = new MessageTemplateListConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;

  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  private final EntityInsertionAdapter<PartnerModel> __insertionAdapterOfPartnerModel;

  private final EntityDeletionOrUpdateAdapter<ConversationModel> __updateAdapterOfConversationModel;

  private final EntityDeletionOrUpdateAdapter<PartnerModel> __updateAdapterOfPartnerModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemData;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable;

  private final SharedSQLiteStatement __preparedStmtOfMarkItemAsNotAvailable_1;

  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation_1;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping;

  private final SharedSQLiteStatement __preparedStmtOfInvalidateStaleTyping_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageTemplateList_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationAlertList;

  public MessagingConversationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A zero id is bound as NULL through nullif, so SQLite assigns a fresh integer key to a
        // new conversation instead of storing id 0. OR IGNORE means that if a row with the same
        // key already exists, the insert is dropped and the stored row stays unchanged.
        return "INSERT OR IGNORE INTO `conversations` (`id`,`partnerId`,`itemId`,`itemType`,`itemPrice`,`itemImage`,`itemName`,`itemOwnerId`,`itemOwnerType`,`itemIntegration`,`itemCategoryIds`,`itemCustomParameters`,`integrationContextList`,`conversationAlertList`,`conversationId`,`lastMessagePreview`,`lastMessageDate`,`pageHash`,`isAvailable`,`lastMessageAttachmentCount`,`unreadMessages`,`shouldLoadMoreConversations`,`selectedToBulkDeletion`,`initializedStatus`,`messageTemplateList`,`header_title`,`header_content`,`header_showMoreText`,`header_icon`,`header_updatedAt`,`realTime_status`,`realTime_jid`,`realTime_isTyping`,`realTime_updateAt`,`trustSignals_id`,`trustSignals_name`,`trustSignals_avatarUrl`,`trustSignals_status`,`trustSignals_ratingAverage`,`trustSignals_amountReviews`,`trustSignals_replyTime`,`trustSignals_isVerified`,`trustSignals_memberSince`,`trustSignals_location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ConversationModel entity) {
        // The bind positions must follow the column list in createQuery exactly. There are 44
        // placeholders, and reordering either side silently writes values into the wrong columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPartnerId());
        // itemId and itemType are bound without a null check, so they must be non-null. The same
        // holds for the two list converter results at positions 10 and 11.
        stmt.bindString(3, entity.getItemId());
        stmt.bindString(4, entity.getItemType());
        if (entity.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getItemPrice());
        }
        if (entity.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getItemImage());
        }
        if (entity.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getItemName());
        }
        if (entity.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getItemOwnerId());
        }
        if (entity.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getItemOwnerType());
        }
        // The item integration list and the category ids are stored as single strings produced by
        // the list converter. A conversation never holds a NULL in these two columns.
        final String _tmp = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getItemIntegrationList());
        stmt.bindString(10, _tmp);
        final String _tmp_1 = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getItemCategoryIds());
        stmt.bindString(11, _tmp_1);
        // The map and the three list converters may return null. In that case the column is bound
        // as NULL rather than as an empty string.
        final String _tmp_2 = MessagingConversationDAO_Impl.getMapTypeConverter(MessagingConversationDAO_Impl.this).stringFromMap(entity.getItemCustomParameters());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = MessagingConversationDAO_Impl.getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = MessagingConversationDAO_Impl.getConversationAlertListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getConversationAlertList());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (entity.getConversationServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getConversationServerId());
        }
        if (entity.getLastMessagePreview() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLastMessagePreview());
        }
        // Dates are stored as the Long timestamp from the date converter. A null date becomes a
        // NULL column.
        final Long _tmp_5 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(entity.getLastMessageDate());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (entity.getPageHash() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getPageHash());
        }
        // Booleans are stored as 1 for true and 0 for false. The update statements below compare
        // against these same values.
        final int _tmp_6 = entity.isAvailable() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, entity.getLastMessageAttachmentCount());
        stmt.bindLong(21, entity.getUnreadMessages());
        final int _tmp_7 = entity.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8 = entity.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindLong(24, entity.getInitializedStatus());
        final String _tmp_9 = MessagingConversationDAO_Impl.getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getMessageTemplateList());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        // A null header writes NULL into all five header_ columns. A header with every field null
        // produces the same row, so the two cases cannot be told apart on disk.
        final HeaderEmbeddedModel _tmp_10 = entity.getHeader();
        if (_tmp_10 != null) {
          if (_tmp_10.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_10.getTitle());
          }
          if (_tmp_10.getContent() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_10.getContent());
          }
          if (_tmp_10.getShowMoreText() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_10.getShowMoreText());
          }
          if (_tmp_10.getIcon() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_10.getIcon());
          }
          final Long _tmp_11 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(_tmp_10.getUpdatedAt());
          if (_tmp_11 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_11);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final RealTimeEmbeddedModel _tmp_12 = entity.getRealTime();
        if (_tmp_12 != null) {
          // When realTime is present, its status is bound without a null check and must be
          // non-null.
          stmt.bindString(31, _tmp_12.getStatus());
          if (_tmp_12.getJid() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_12.getJid());
          }
          // The typing flag is written as 1 or 0. The stale-typing updates below reset only rows
          // holding 1.
          final int _tmp_13 = _tmp_12.isTyping() ? 1 : 0;
          stmt.bindLong(33, _tmp_13);
          final Long _tmp_14 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(_tmp_12.getUpdateAt());
          if (_tmp_14 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_14);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // A null trustSignals nulls all ten trustSignals_ columns. When it is present, its id is
        // bound without a null check and must be non-null.
        final TrustSignals _tmp_15 = entity.getTrustSignals();
        if (_tmp_15 != null) {
          stmt.bindString(35, _tmp_15.getId());
          if (_tmp_15.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_15.getName());
          }
          if (_tmp_15.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_15.getAvatarUrl());
          }
          if (_tmp_15.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_15.getStatus());
          }
          if (_tmp_15.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmp_15.getRatingAverage());
          }
          if (_tmp_15.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmp_15.getAmountReviews());
          }
          if (_tmp_15.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15.getReplyTime());
          }
          // isVerified is a nullable Boolean stored in three states: NULL when unknown, 1 when
          // true, 0 when false.
          final Integer _tmp_16 = _tmp_15.isVerified() == null ? null : (_tmp_15.isVerified() ? 1 : 0);
          if (_tmp_16 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_16);
          }
          if (_tmp_15.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_15.getMemberSince());
          }
          if (_tmp_15.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_15.getLocation());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
      }
    };
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any existing user row with the same key and inserts this one. Columns
        // are taken only from the entity, so nothing from the old row is kept.
        return "INSERT OR REPLACE INTO `user` (`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserModel entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        // receiveEmail keeps the same three states as isVerified: NULL, 1 or 0.
        final Integer _tmp = entity.getReceiveEmail() == null ? null : (entity.getReceiveEmail() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (entity.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getProfilePictureUrl());
        }
        if (entity.getOldestPageHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getOldestPageHash());
        }
        // The id is the last column here, so it is bound at position 5 even though it is the key.
        stmt.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfPartnerModel = new EntityInsertionAdapter<PartnerModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Partners use nullif on the id as well, so a partner with id 0 gets a new key. Unlike
        // conversations, OR REPLACE overwrites a conflicting partner row. Any conflict on a unique
        // column, such as userServerId if one is declared, removes the old row.
        return "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PartnerModel entity) {
        // userServerId is bound without a null check and must be non-null.
        stmt.bindString(1, entity.getUserServerId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getProfilePictureUrl());
        }
        stmt.bindLong(4, entity.getId());
        final int _tmp = entity.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = entity.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set and also used in WHERE, at positions 1 and 45. Both take entity.getId(),
        // so the key itself never changes. OR REPLACE means that if the new values clash with
        // another row's unique constraint, that other row is deleted.
        return "UPDATE OR REPLACE `conversations` SET `id` = ?,`partnerId` = ?,`itemId` = ?,`itemType` = ?,`itemPrice` = ?,`itemImage` = ?,`itemName` = ?,`itemOwnerId` = ?,`itemOwnerType` = ?,`itemIntegration` = ?,`itemCategoryIds` = ?,`itemCustomParameters` = ?,`integrationContextList` = ?,`conversationAlertList` = ?,`conversationId` = ?,`lastMessagePreview` = ?,`lastMessageDate` = ?,`pageHash` = ?,`isAvailable` = ?,`lastMessageAttachmentCount` = ?,`unreadMessages` = ?,`shouldLoadMoreConversations` = ?,`selectedToBulkDeletion` = ?,`initializedStatus` = ?,`messageTemplateList` = ?,`header_title` = ?,`header_content` = ?,`header_showMoreText` = ?,`header_icon` = ?,`header_updatedAt` = ?,`realTime_status` = ?,`realTime_jid` = ?,`realTime_isTyping` = ?,`realTime_updateAt` = ?,`trustSignals_id` = ?,`trustSignals_name` = ?,`trustSignals_avatarUrl` = ?,`trustSignals_status` = ?,`trustSignals_ratingAverage` = ?,`trustSignals_amountReviews` = ?,`trustSignals_replyTime` = ?,`trustSignals_isVerified` = ?,`trustSignals_memberSince` = ?,`trustSignals_location` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ConversationModel entity) {
        // This binding order repeats the insert adapter, with the key added at position 45. A
        // column change must be made in both adapters and in both queries.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPartnerId());
        stmt.bindString(3, entity.getItemId());
        stmt.bindString(4, entity.getItemType());
        if (entity.getItemPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getItemPrice());
        }
        if (entity.getItemImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getItemImage());
        }
        if (entity.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getItemName());
        }
        if (entity.getItemOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getItemOwnerId());
        }
        if (entity.getItemOwnerType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getItemOwnerType());
        }
        final String _tmp = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getItemIntegrationList());
        stmt.bindString(10, _tmp);
        final String _tmp_1 = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getItemCategoryIds());
        stmt.bindString(11, _tmp_1);
        final String _tmp_2 = MessagingConversationDAO_Impl.getMapTypeConverter(MessagingConversationDAO_Impl.this).stringFromMap(entity.getItemCustomParameters());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = MessagingConversationDAO_Impl.getIntegrationContextListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getIntegrationContextList());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = MessagingConversationDAO_Impl.getConversationAlertListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getConversationAlertList());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (entity.getConversationServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getConversationServerId());
        }
        if (entity.getLastMessagePreview() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getLastMessagePreview());
        }
        final Long _tmp_5 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(entity.getLastMessageDate());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        if (entity.getPageHash() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getPageHash());
        }
        final int _tmp_6 = entity.isAvailable() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, entity.getLastMessageAttachmentCount());
        stmt.bindLong(21, entity.getUnreadMessages());
        final int _tmp_7 = entity.getShouldLoadMoreConversations() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8 = entity.getSelectedToBulkDeletion() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        stmt.bindLong(24, entity.getInitializedStatus());
        final String _tmp_9 = MessagingConversationDAO_Impl.getMessageTemplateListConverter(MessagingConversationDAO_Impl.this).stringFromList(entity.getMessageTemplateList());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final HeaderEmbeddedModel _tmp_10 = entity.getHeader();
        if (_tmp_10 != null) {
          if (_tmp_10.getTitle() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_10.getTitle());
          }
          if (_tmp_10.getContent() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_10.getContent());
          }
          if (_tmp_10.getShowMoreText() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_10.getShowMoreText());
          }
          if (_tmp_10.getIcon() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_10.getIcon());
          }
          final Long _tmp_11 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(_tmp_10.getUpdatedAt());
          if (_tmp_11 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_11);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final RealTimeEmbeddedModel _tmp_12 = entity.getRealTime();
        if (_tmp_12 != null) {
          stmt.bindString(31, _tmp_12.getStatus());
          if (_tmp_12.getJid() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_12.getJid());
          }
          final int _tmp_13 = _tmp_12.isTyping() ? 1 : 0;
          stmt.bindLong(33, _tmp_13);
          final Long _tmp_14 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(_tmp_12.getUpdateAt());
          if (_tmp_14 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_14);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final TrustSignals _tmp_15 = entity.getTrustSignals();
        if (_tmp_15 != null) {
          stmt.bindString(35, _tmp_15.getId());
          if (_tmp_15.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_15.getName());
          }
          if (_tmp_15.getAvatarUrl() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_15.getAvatarUrl());
          }
          if (_tmp_15.getStatus() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_15.getStatus());
          }
          if (_tmp_15.getRatingAverage() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmp_15.getRatingAverage());
          }
          if (_tmp_15.getAmountReviews() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmp_15.getAmountReviews());
          }
          if (_tmp_15.getReplyTime() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15.getReplyTime());
          }
          final Integer _tmp_16 = _tmp_15.isVerified() == null ? null : (_tmp_15.isVerified() ? 1 : 0);
          if (_tmp_16 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmp_16);
          }
          if (_tmp_15.getMemberSince() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_15.getMemberSince());
          }
          if (_tmp_15.getLocation() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_15.getLocation());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // This is the WHERE key. An entity whose id has no row updates nothing and inserts
        // nothing.
        stmt.bindLong(45, entity.getId());
      }
    };
    this.__updateAdapterOfPartnerModel = new EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The partner update also rebinds id to its own value. The WHERE key is at position 8.
        return "UPDATE OR REPLACE `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PartnerModel entity) {
        stmt.bindString(1, entity.getUserServerId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getProfilePictureUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getProfilePictureUrl());
        }
        stmt.bindLong(4, entity.getId());
        final int _tmp = entity.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = entity.isBlockSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).dateToTimestamp(entity.getUpdateAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // This is the WHERE key for the partner update, matching position 4.
        stmt.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateItemData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All ten values are bound by the caller in placeholder order. The last placeholder is the
        // itemId in WHERE. Every conversation with that itemId is updated, whatever its partner or
        // item type, and isAvailable is forced back to 1.
        final String _query = "update conversations set itemType = ?, itemPrice = ? , itemImage = ? , itemName = ? , itemIntegration = ? , itemCategoryIds = ? , itemOwnerId = ? , itemOwnerType =? ,  itemCustomParameters =?, isAvailable = 1 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches on itemId only, so all item types that share the id are marked unavailable.
        // The variant below also restricts by itemType.
        final String _query = "update conversations set isAvailable = 0 where itemId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkItemAsNotAvailable_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is itemId and placeholder 2 is itemType.
        final String _query = "update conversations set isAvailable = 0 where itemId == ? and itemType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches on the server conversation id, the conversationId column, not on the local
        // integer id.
        final String _query = "update conversations set shouldLoadMoreConversations = 0 where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every conversation row is removed. Partner and user rows
        // are left as they are.
        final String _query = "delete from conversations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This deletes by server conversation id. A conversation whose conversationId is NULL is
        // never matched, because NULL = ? is never true.
        final String _query = "delete from conversations where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are itemId, itemType and then the partner's userServerId. The subquery
        // turns that server id into local partner ids. If no partner has that userServerId,
        // nothing is deleted.
        final String _query = "delete from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The realTime_isTyping = 1 filter limits the change to rows actually showing typing. The
        // affected-row count therefore reports only real changes.
        final String _query = "update conversations set realTime_isTyping = 0 where conversationId = ? and realTime_isTyping = 1";
        return _query;
      }
    };
    this.__preparedStmtOfInvalidateStaleTyping_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This clears typing on every conversation at once, for any conversation id.
        final String _query = "update conversations set realTime_isTyping = 0 where realTime_isTyping = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the converted template list and placeholder 2 is the server
        // conversation id. Binding NULL clears the list.
        final String _query = "update conversations set messageTemplateList = ? where conversationId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageTemplateList_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are the template list, itemId, itemType and userServerId, in that order. It
        // reaches conversations by item and partner instead of by conversation id.
        final String _query = "update conversations set messageTemplateList = ? where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConversationAlertList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the converted alert list and placeholder 2 is the server conversation
        // id. No row is touched when the id does not match.
        final String _query = "update conversations set conversationAlertList = ? where conversationId == ?";
        return _query;
      }
    };
  }

/**
 * Room DAO implementation. Conversation rows are read together with their partner, looked up by
 * partnerId in a second pass.
 */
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

// Reads conversations with their header, real-time and trust-signal data from the database,
// and deletes all conversations.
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

/**
 * Room DAO for the conversations table. Every query runs through CoroutinesRoom.execute, so
 * callers get a suspend result and never touch the database on their own thread.
 */
  @Override
  public Object deleteConversation(final String conversationId,
      final Continuation<? super Integer> $completion) {
    // The second argument is true, so Room runs this as a write inside its transaction context,
    // and the returned Integer is the number of rows removed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared prepared statement is taken from a pool and must be handed back in the outer
        // finally, even when binding or executing throws, or later deletes cannot reuse it.
        final SupportSQLiteStatement _stmt = deleteConversationStatement(MessagingConversationDAO_Impl.this).acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL. An equality test against NULL matches no row, so the
        // call then returns 0 rather than failing.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        try {
          // The transaction starts only after binding, so a binding failure never leaves a
          // transaction open. The statement is still released by the outer finally.
          database(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            // The transaction is marked successful only after executeUpdateDelete returns. If the
            // delete throws, endTransaction rolls it back and the exception reaches the caller.
            database(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            database(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          deleteConversationStatement(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getConversation(final String conversationId,
      final Continuation<? super ConversationModel> $completion) {
    // "limit 1" means a duplicate conversationId yields only the first matching row. No row at all
    // yields null rather than an exception.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // conversationId is bound with bindString and has no null branch, unlike deleteConversation,
    // so callers have to pass a non-null id here.
    _statement.bindString(_argIndex, conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only execution, false, with a cancellation signal, so cancelling the calling coroutine
    // can abort the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // The query runs inside the callable, on Room's executor, while the statement is acquired
        // and bound eagerly on the caller's thread. The finally releases both cursor and
        // statement.
        final Cursor _cursor = DBUtil.query(database(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Column indices are looked up by name, so the order of columns in "select *" does not
          // matter. A column that is renamed or dropped throws here before any row is read.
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
          // The "conversationId" column is stored into the conversationServerId property. The
          // local primary key is the separate "id" column.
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
          final ConversationModel _result;
          // Only the first row is mapped. An empty cursor leaves _result null, which is the "not
          // found" signal for callers.
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // An embedded object is built only if at least one of its columns is non-null. When
            // every header_ column is NULL, the header is null instead of an object full of nulls.
            // The realTime and trustSignals blocks follow the same rule.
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
              // A null timestamp is passed straight to the converter, so a NULL updatedAt is
              // turned into a Date by the converter's own rules.
              final Date _tmp_1 = dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmp_1);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt))) {
              final String _tmpStatus;
              // Status is read without a null check. If it is NULL while another realTime column
              // is set, getString returns null even though the other fields were checked.
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_2;
              // isTyping is read as a primitive int. A NULL here reads as 0, so the flag becomes
              // false rather than null.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTyping);
              // SQLite has no boolean type. Any non-zero integer means true, so 1 and 2 both map
              // to true and 0 maps to false.
              _tmpIsTyping = _tmp_2 != 0;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmp_4 = dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_3);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmp_4);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpId;
              // The trust-signal id is read unchecked. It only reaches this line when some
              // trust-signal column is non-null, but it may still be NULL itself.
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
              // isVerified is a nullable Boolean. NULL stays null, 0 becomes false and any other
              // integer becomes true, keeping "unknown" separate from "not verified".
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              if (_tmp_5 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_5 != 0;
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
            // The embedded objects are decoded before the model is created and attached at the
            // end. Any converter exception above therefore leaves no half-filled model behind.
            _result = new ConversationModel();
            final long _tmpId_1;
            // These columns are read as primitives without null checks, so the schema must keep
            // them NOT NULL. A NULL would silently read as 0 or null.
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
            final List<String> _tmpItemIntegrationList;
            final String _tmp_6;
            // The raw string is handed to the converter even when it is NULL. The result must be a
            // non-null list, or the read fails with IllegalStateException instead of storing null
            // into a non-null property.
            _tmp_6 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            _tmpItemIntegrationList = listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_6);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final List<String> _tmpItemCategoryIds;
            final String _tmp_7;
            // Same non-null contract as the integration list. A converter returning null for this
            // column aborts the whole read.
            _tmp_7 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            _tmpItemCategoryIds = listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final Map<String, String> _tmpItemCustomParameters;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters accept whatever the converter returns, null included. There is no
            // non-null check here, unlike the two lists above.
            _tmpItemCustomParameters = mapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_8);
            _result.setItemCustomParameters(_tmpItemCustomParameters);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // The integration context, alert and template lists are also passed through without a
            // null check, so the model may receive null for each of them.
            _result.setIntegrationContextList(integrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(conversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_10));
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
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            final Date _tmpLastMessageDate;
            // lastMessageDate goes through the same date converter as the embedded timestamps, so
            // all stored dates share one encoding as a long timestamp.
            _tmpLastMessageDate = dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_11);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_12;
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are stored as
            // integers and mapped non-zero to true. A NULL reads as false.
            _tmp_12 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_12 != 0;
            _result.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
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
            // initializedStatus is copied as a raw int with no range check. Its meaning lives in
            // ConversationModel, not here.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(messageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_15));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both run on every path,
          // including the empty-result and exception paths, so pooled query objects are always
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

    @Override
    public Object getConversationByItemIdAndPartnerId$app(final String itemId,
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

/**
 * Room DAO implementation that turns a row of the conversations table into a ConversationModel,
 * including its three embedded groups (header, realTime, trustSignals).
 */
  @Override
  public Flow<ConversationModel> getConversationFlow(final String conversationId) {
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, conversationId);
    // The flow re-runs the Callable whenever Room reports a change to the conversations table. It
    // emits the current row, or null when no row matches conversationId.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversations"}, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // The query runs inside call(), not once up front, so each emission sees fresh data. The
        // statement object is reused across runs and only released in finalize().
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Column indexes are resolved by name, so SELECT * column order does not matter. A
          // missing column throws here, before any row is read.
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
          final ConversationModel _result;
          // The query has limit 1, so at most the first row is read. An empty cursor yields null
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is built only if at least one header_ column is non-null. When all five
            // are null the whole header is null, not an object full of null fields.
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
              final Date _tmpUpdatedAt;
              _tmpUpdatedAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The realTime group is null only when all four columns are null. If any one is set,
            // status is read without a null check and isTyping is read as an int. A null isTyping
            // therefore becomes false.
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
              // SQLite stores booleans as integers. Any non-zero value counts as true, so 1, 2 and
              // -1 all map to true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // The trustSignals group is null only when all ten columns are null. Its id is read
            // without a null check, so a row with, for example, only a name set passes a null id
            // to TrustSignals.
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
              // isVerified is a nullable Boolean, so SQL NULL stays null. Non-null values follow
              // the non-zero rule: 0 maps to false and 5 maps to true.
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              // The null check must come before the comparison. Comparing a null Integer with 0
              // would unbox it and throw NullPointerException.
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
            } else {
              _tmpTrustSignals = null;
            }
            // The embedded groups are built first but attached last, in setHeader, setRealTime and
            // setTrustSignals. The scalar and list fields are set in between through the
            // no-argument constructor and setters.
            _result = new ConversationModel();
            final long _tmpId_1;
            // id and partnerId are read with getLong and no null check. A NULL in either column
            // comes back as 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            // itemId and itemType are read without a null check, so a NULL in either column is
            // passed straight to its setter.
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
            // The item integration column is read without a null check and handed to the list
            // converter. If the converter returns null, reading the row fails with
            // IllegalStateException instead of storing a null list.
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _result.setItemIntegrationList(_tmpItemIntegrationList);
            }
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            // Category ids follow the same rule: a null result from listFromString aborts the
            // query with IllegalStateException.
            _tmpItemCategoryIds = MessagingConversationDAO_Impl.getListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _result.setItemCategoryIds(_tmpItemCategoryIds);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters, integration contexts, alerts and message templates accept a null
            // column. Whatever the converter returns for null is stored as is, with no non-null
            // check.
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
            // lastMessageDate is stored as a long timestamp and converted by the date converter.
            // The header and realTime update dates use the same converter, and a NULL column
            // passes null to fromTimestamp.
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
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are primitive
            // booleans. A NULL in any of them reads as 0 and becomes false.
            _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_10 != 0;
            _result.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            // The attachment count, unread count and initializedStatus are primitive ints, so a
            // NULL in any of these columns reads as 0.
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

/**
 * Room DAO implementation that reads rows from the conversations table and rebuilds
 * ConversationModel objects from their flat columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
  // Loads a single conversation by its server id, mapping the row and its embedded
  // header, real-time and trust signal data into a ConversationModel; null if no row matches.
  @Nullable
  @Override
  public Object getConversationFromServerId$app(final String serverId,
      final Continuation<? super ConversationModel> $completion) {
    // LIMIT 1 means at most one row comes back, so the result is a single model or null and never
    // a list.
    final String _sql = "select * from conversations where conversationId == ? limit 1";
    // The statement comes from a shared pool and has exactly one bind slot, which must match the
    // single placeholder in the SQL. It is returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens here, on the calling thread, before the work is handed to Room's executor.
    // The callable therefore only reads the statement and never re-binds it.
    _statement.bindString(_argIndex, serverId);
    // This signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // Inside the callable no cancellation signal is passed to the query itself; cancellation
        // relies on the signal given to execute.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.roomDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
        // Everything after the query sits in try/finally so the cursor and the pooled statement
        // are freed even when a column lookup or converter throws.
        try {
          // Column indexes are looked up by name before the cursor moves. A missing column throws
          // IllegalArgumentException even when no row matches, so renaming a column in the entity
          // without updating these names breaks every call.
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
          // The prefixed names below belong to embedded objects. The header_, realTime_ and
          // trustSignals_ prefixes must match the prefixes used when the entity columns were
          // declared.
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
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
          final int _cursorIndexOfRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
          final int _cursorIndexOfAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
          final int _cursorIndexOfReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
          final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
          final ConversationModel _result;
          // If there is no row, the method skips all mapping and returns null.
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header becomes null only when all five of its columns are NULL. If any single
            // column has a value, a HeaderEmbeddedModel is built and its other fields may be null.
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
              final Date _tmpRaw;
              // A null timestamp is passed straight to the converter, so whether updatedAt ends up
              // null depends on how fromTimestamp handles null.
              _tmpRaw = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpRaw);
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // Same rule as the header: realTime is null only when status, jid, isTyping and
            // updateAt are all NULL.
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfJid) && _cursor.isNull(_cursorIndexOfIsTyping) && _cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpRealTime = null;
            } else {
              final String _tmpStatus;
              // Status is read with no isNull check, unlike jid and updateAt, so a NULL here goes
              // directly into the model.
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // isTyping is a plain boolean. Any nonzero stored value maps to true (for example 1
              // or 2), and 0 maps to false.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpRaw_1;
              _tmpRaw_1 = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpRaw_1);
            }
            final TrustSignals _tmpTrustSignals;
            // trustSignals is null only when all ten of its columns are NULL. One non-null column,
            // such as location, is enough to produce an object.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfRatingAverage) && _cursor.isNull(_cursorIndexOfAmountReviews) && _cursor.isNull(_cursorIndexOfReplyTime) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMemberSince) && _cursor.isNull(_cursorIndexOfLocation)) {
              _tmpTrustSignals = null;
            } else {
              final String _tmpId;
              // The id is read without an isNull check, while every other trust signal field is
              // checked first.
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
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
              // isVerified has three states: SQL NULL stays null, 0 becomes false and any other
              // integer becomes true. The boxed Integer step is what keeps NULL separate from
              // false.
              final Boolean _tmpIsVerified;
              final Integer _tmp_3;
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
              _tmpTrustSignals = new TrustSignals(_tmpId,_tmpUserName,_tmpAvatarUrl,_tmpStatus_1,_tmpRatingAverage,_tmpAmountReviews,_tmpReplyTime,_tmpIsVerified,_tmpMemberSince,_tmpLocation);
            }
            // The model is built empty and then filled through setters, so its defaults only
            // matter for fields that are not set below.
            _result = new ConversationModel();
            // The id and partnerId are read as primitive longs without a null check.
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
            // itemIntegration is read without an isNull check and then decoded by the list
            // converter.
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            // This field must not be null. If the converter returns null, the whole load fails
            // with IllegalStateException instead of returning a partial model.
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _result.setItemIntegrationList(_tmpItemIntegrationList);
            }
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            _tmpItemCategoryIds = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
            // itemCategoryIds follows the same rule: a null decoded list aborts the read.
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _result.setItemCategoryIds(_tmpItemCategoryIds);
            }
            // Custom parameters, integration contexts, alerts and templates may be NULL in the
            // database. In each case null is handed to its converter, and the setter receives
            // whatever that converter returns.
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            _result.setItemCustomParameters(MessagingConversationDAO_Impl.mapConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _result.setIntegrationContextList(MessagingConversationDAO_Impl.integrationContextConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(MessagingConversationDAO_Impl.conversationAlertConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_8));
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
            // lastMessageDate uses the same timestamp converter as the embedded dates, so every
            // date field in this model is stored as a nullable long.
            _result.setLastMessageDate(MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_9));
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _result.setPageHash(null);
            } else {
              _result.setPageHash(_cursor.getString(_cursorIndexOfPageHash));
            }
            final boolean _tmpAvailable;
            final int _tmp_10;
            // Like the other boolean flags, isAvailable treats any nonzero integer as true.
            _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_10 != 0;
            _result.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            // The attachment count, unread count and initialized status are read as primitive ints
            // without a null check.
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
            _result.setMessageTemplateList(MessagingConversationDAO_Impl.messageTemplateConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_13));
            // The embedded objects built earlier are attached last; each one is null when all of
            // its columns were NULL.
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

/**
 * Room DAO implementation that maps rows of the conversations table onto ConversationModel,
 * rebuilding the embedded header, real-time and trust-signal parts from their prefixed columns.
 */
  // Reads the conversations of the partner with the given server id, together with their
  // embedded header, real-time and trust-signal data.
  @Override
  public Object getConversationsByPartnerId$app(final String userServerId,
      Continuation<? super List<ConversationModel>> continuation) {
    // The subquery takes at most one partner id through "limit 1", so when several partners share
    // a userServerId only one of their conversation sets comes back, and which one depends on
    // SQLite row order.
    final String _sql = "select * from conversations where partnerId in (select id from partners where userServerId = ? limit 1)";
    // The statement is acquired from Room's pool with one argument slot, and it is released in the
    // finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "userServerId = NULL" matches nothing, so a null argument
    // returns an empty list rather than failing.
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // The signal lets the query stop if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction; all the embedded objects come from one row
    // of a single cursor, so each row is read consistently.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationModel>>() {
      @Override
      @NonNull
      public List<ConversationModel> call() throws Exception {
        // The cursor is not copied into memory (false) and carries no cancellation signal of its
        // own.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.roomDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Every column index is looked up once by name before the loop; getColumnIndexOrThrow
          // fails fast if "select *" no longer returns a column the model needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          // The Java field name differs from the column name here (itemIntegration); the column
          // name is the one that must match the schema.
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
          final int _cursorIndexOfTrustSignalsAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_avatarUrl");
          final int _cursorIndexOfTrustSignalsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_status");
          final int _cursorIndexOfTrustSignalsRatingAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_ratingAverage");
          final int _cursorIndexOfTrustSignalsAmountReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_amountReviews");
          final int _cursorIndexOfTrustSignalsReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_replyTime");
          final int _cursorIndexOfTrustSignalsIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_isVerified");
          final int _cursorIndexOfTrustSignalsMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_memberSince");
          final int _cursorIndexOfTrustSignalsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "trustSignals_location");
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is left null only when all five header_ columns are NULL; one non-null
            // column is enough to build a HeaderEmbeddedModel, and its other fields then stay
            // null.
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
              // The converter receives null when header_updatedAt is NULL, so how a missing
              // timestamp is turned into a Date is left to it.
              final Date _tmpUpdatedAt = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }  else  {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // As with the header, a RealTimeEmbeddedModel is built as soon as any realTime_ column
            // holds a value, so a row with only a jid still yields an object.
            if (! (_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              // The status is read without a null check, so when the object is built because of
              // another column, a NULL status is passed on as whatever getString returns for NULL.
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // A NULL isTyping column reads as 0 here and so becomes false; this field has no
              // null state, unlike isVerified further down.
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }  else  {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // TrustSignals is built when any of its ten columns is non-null, and is null only when
            // all ten are NULL.
            if (! (_cursor.isNull(_cursorIndexOfTrustSignalsId) && _cursor.isNull(_cursorIndexOfTrustSignalsName) && _cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl) && _cursor.isNull(_cursorIndexOfTrustSignalsStatus) && _cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage) && _cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews) && _cursor.isNull(_cursorIndexOfTrustSignalsReplyTime) && _cursor.isNull(_cursorIndexOfTrustSignalsIsVerified) && _cursor.isNull(_cursorIndexOfTrustSignalsMemberSince) && _cursor.isNull(_cursorIndexOfTrustSignalsLocation))) {
              final String _tmpId;
              // The id is read without a null check; it may be NULL when some other trust-signal
              // column caused the object to be built.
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
              final Integer _tmp_3;
              // isVerified is a three-state value: NULL stays null, 0 becomes false, and any other
              // integer becomes true (for example 2 reads as true).
              if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
              }
              if (_tmp_3 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_3 != 0;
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
            }  else  {
              _tmpTrustSignals = null;
            }
            // Scalar columns are set through setters after the no-argument constructor, while the
            // embedded objects are attached at the end.
            final ConversationModel _item = new ConversationModel();
            final long _tmpId_1;
            // id and partnerId are primitive longs, so a NULL in either column would read as 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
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
            final String _tmp_4;
            // The item integration column is read without a null check; the converter must return
            // a list for whatever it gets, or the check below throws.
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = MessagingConversationDAO_Impl.listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            // A null list from the converter stops the whole query with IllegalStateException,
            // because this property cannot hold null.
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _item.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            // Category ids follow the same rule as the integration list: a null result from the
            // converter aborts the read of every row.
            _tmpItemCategoryIds = MessagingConversationDAO_Impl.listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
            if (_tmpItemCategoryIds == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _item.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_6;
            // Custom parameters, integration contexts, alert lists and message templates may be
            // NULL in the table; the converters get that null and their result is stored as
            // returned, with no check.
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            _item.setItemCustomParameters(MessagingConversationDAO_Impl.mapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _item.setIntegrationContextList(MessagingConversationDAO_Impl.integrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _item.setConversationAlertList(MessagingConversationDAO_Impl.conversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_8));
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
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_9);
            _item.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _item.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_10;
            // Boolean columns are stored as integers: 0 reads as false, any other value as true,
            // and NULL as false.
            _tmp_10 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp_10 != 0;
            _item.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
            // The attachment count, unread count and initialized status are plain ints, so NULL
            // reads as 0.
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _item.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _item.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            _tmpShouldLoadMoreConversations = _tmp_11 != 0;
            _item.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            _tmpSelectedToBulkDeletion = _tmp_12 != 0;
            _item.setSelectedToBulkDeletion(_tmpSelectedToBulkDeletion);
            final int _tmpInitializedStatus;
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _item.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _item.setMessageTemplateList(MessagingConversationDAO_Impl.messageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_13));
            _item.setHeader(_tmpHeader);
            _item.setRealTime(_tmpRealTime);
            _item.setTrustSignals(_tmpTrustSignals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when a converter
          // check throws partway through the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

@SuppressWarnings("unchecked")
  @Override
  public Object getPartner$app(final String userServerId,
      final Continuation<? super PartnerModel> continuation) {
    final String _sql = "select * from partners where userServerId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userServerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction; the cancellation signal lets the query
    // be abandoned if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          // Only the first row is read, matching "limit 1"; an empty result yields null rather
          // than throwing, so callers must handle a missing partner.
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            // userServerId is read without a null check, so it is expected to be non-null in the
            // partners table.
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            // id is read without a null check, so a NULL id would come back as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            // SQLite stores booleans as integers, so any non-zero value reads as true, for example
            // 1 or 2 gives true and 0 gives false.
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            // The timestamp is read as a boxed Long so a NULL column reaches the converter as null
            // instead of 0, which would otherwise become the epoch.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
            }
            final Date _tmpUserUpdateAt;
            // The converter receives the possibly null timestamp and produces the Date stored on
            // the partner.
            _tmpUserUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, in the finally block, so it
          // returns to the pool on both the empty-result and the exception path.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPartnerFromConversationId$app(final String conversationId,
      final Continuation<? super PartnerModel> continuation) {
    // The subquery maps a conversation to its partner row; if no conversation matches, or its
    // partnerId has no partner, the result is null.
    final String _sql = "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartnerModel>() {
      @Override
      @Nullable
      public PartnerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlock");
          final int _cursorIndexOfIsBlockSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockSync");
          final int _cursorIndexOfUserUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_update_at");
          final PartnerModel _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserServerId;
            _tmpUserServerId = _cursor.getString(_cursorIndexOfUserServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsBlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlock);
            _tmpIsBlock = _tmp != 0;
            final boolean _tmpIsBlockSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlockSync);
            _tmpIsBlockSync = _tmp_1 != 0;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserUpdateAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUserUpdateAt);
            }
            final Date _tmpUserUpdateAt;
            _tmpUserUpdateAt = MessagingConversationDAO_Impl.getDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
            _result = new PartnerModel(_tmpUserServerId,_tmpName,_tmpProfilePictureUrl,_tmpId,_tmpIsBlock,_tmpIsBlockSync,_tmpUserUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUser$app(final Continuation<? super UserModel> continuation) {
    // The table is expected to hold a single user row; only the first row is used and null is
    // returned when the table is empty.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserModel>() {
      @Override
      @Nullable
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final UserModel _result;
          if(_cursor.moveToFirst()) {
            // The user model is built through setters rather than a constructor, so each column is
            // assigned after the object exists.
            _result = new UserModel();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            // receiveEmail keeps three states: NULL stays null, 0 becomes false and any other
            // value becomes true.
            final Boolean _tmpReceiveEmail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
            }
            if (_tmp == null) {
              _tmpReceiveEmail = null;
            } else {
              _tmpReceiveEmail = _tmp != 0;
            }
            _result.setReceiveEmail(_tmpReceiveEmail);
            final String _tmpProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfProfilePictureUrl)) {
              _tmpProfilePictureUrl = null;
            } else {
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            }
            _result.setProfilePictureUrl(_tmpProfilePictureUrl);
            final String _tmpOldestPageHash;
            if (_cursor.isNull(_cursorIndexOfOldestPageHash)) {
              _tmpOldestPageHash = null;
            } else {
              _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
            }
            _result.setOldestPageHash(_tmpOldestPageHash);
            final long _tmpId;
            // id is read as a primitive long, so a NULL id would be set as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertConversation(final ConversationModel conversations,
      final Continuation<? super Long> continuation) {
    // Passing true marks this as a write so Room runs it inside a transaction context; no
    // cancellation signal is given, unlike the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs in an explicit transaction so that setTransactionSuccessful commits it;
        // if insertAndReturnId throws, endTransaction rolls it back and the exception propagates
        // to the coroutine.
        MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          final Long _result = MessagingConversationDAO_Impl.getInsertionAdapterOfConversationModel(MessagingConversationDAO_Impl.this).insertAndReturnId(conversations);
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPartner$app(final PartnerModel partnerModel,
      final Continuation<? super Long> continuation) {
    // Same write pattern as the conversation insert: commit only if the insert returns, roll back
    // on any exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
        try {
          // The returned value is the row id reported by the insertion adapter for the new partner
          // row.
          final Long _result = MessagingConversationDAO_Impl.getInsertionAdapterOfPartnerModel(MessagingConversationDAO_Impl.this).insertAndReturnId(partnerModel);
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object invalidateStaleTyping(final String conversationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The prepared statement is shared and acquired per call; it is bound before the
        // transaction opens and released in the outer finally, so a failed update still hands it
        // back.
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfInvalidateStaleTyping(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, conversationId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          // Release must stay outside the transaction's finally so it runs after endTransaction,
          // whether the update committed or rolled back.
          MessagingConversationDAO_Impl.getPreparedStmtOfInvalidateStaleTyping(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markConversationAsShouldNotLoadMoreConversations(final String conversationId,
      final Continuation<? super Unit> continuation) {
    // Runs the stored update for one conversation inside a write transaction; the return value is
    // Unit since the affected row count is discarded.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfMarkConversationAsShouldNotLoadMoreConversations(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, conversationId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            // The number of rows changed is ignored, so a conversationId that matches nothing
            // completes without error.
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          MessagingConversationDAO_Impl.getPreparedStmtOfMarkConversationAsShouldNotLoadMoreConversations(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markItemAsNotAvailable(final String itemId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = MessagingConversationDAO_Impl.getPreparedStmtOfMarkItemAsNotAvailable(MessagingConversationDAO_Impl.this).acquire();
        _stmt.bindString(1, itemId);
        try {
          MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).beginTransaction();
          try {
            // An itemId that matches no row completes silently because the update count is not
            // checked.
            _stmt.executeUpdateDelete();
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            MessagingConversationDAO_Impl.getDb(MessagingConversationDAO_Impl.this).endTransaction();
          }
        } finally {
          MessagingConversationDAO_Impl.getPreparedStmtOfMarkItemAsNotAvailable(MessagingConversationDAO_Impl.this).release(_stmt);
        }
      }
    }, continuation);
  }

/**
 * Room DAO whose single query reads the conversation with the newest lastMessageDate and maps
 * every column of the row, including three embedded groups, onto a ConversationModel.
 */
  @Override
  public Object newestConversation(final Continuation<? super ConversationModel> continuation) {
    // The descending order on lastMessageDate with limit 1 picks at most one row, and ties between
    // equal dates leave the pick to SQLite.
    final String _sql = "select * from conversations order by lastMessageDate desc limit 1";
    // The statement has no bind arguments, hence zero; it is released in the finally block once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query outside a transaction; the single select needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // The false argument leaves the cursor unwrapped, because only the first row is ever read.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.database(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Every index lookup throws when a column is absent, so a schema change that drops or
          // renames a column fails here rather than leaving a field silently unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImage");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerId");
          final int _cursorIndexOfItemOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOwnerType");
          // The setter is named for an integration list but reads the column "itemIntegration";
          // the column name is what must match the table.
          final int _cursorIndexOfItemIntegrationList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIntegration");
          final int _cursorIndexOfItemCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryIds");
          final int _cursorIndexOfItemCustomParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCustomParameters");
          final int _cursorIndexOfIntegrationContextList = CursorUtil.getColumnIndexOrThrow(_cursor, "integrationContextList");
          final int _cursorIndexOfConversationAlertList = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationAlertList");
          // The column "conversationId" feeds the conversationServerId field, while "id" feeds the
          // local id.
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
          // The "_1" suffixes separate trustSignals_id and trustSignals_status from the top-level
          // id and realTime_status columns.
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
          // With no conversations stored the cursor is empty and the method yields null, which the
          // @Nullable on call allows.
          if (_cursor.moveToFirst()) {
            // An embedded model is left null only when all of its columns are null.
            final HeaderEmbeddedModel _tmpHeader;
            // The header columns carry the "header_" prefix; a row whose five header columns are
            // all null yields a null header rather than a header with five null fields.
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
              final Date _tmpUpdatedAt;
              // The date converter receives a null timestamp when the column is null, so whatever
              // it does with null decides the header date.
              _tmpUpdatedAt = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // When any realTime column is set, status and isTyping are read without a null check:
            // a null isTyping reads as 0 and so becomes false, while status passes whatever
            // getString returns straight to the constructor.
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
              // SQLite has no boolean type; 0 maps to false and any other integer to true.
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // TrustSignals is built when at least one of its ten columns is non-null; only its id
            // is read without a null check, so a row with a name but no id hands that id unchecked
            // to the constructor.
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVerified);
              }
              final Boolean _tmpIsVerified;
              // isVerified is a nullable Boolean, so SQL null stays null and only a stored integer
              // maps to true or false, with any non-zero value read as true.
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
            // The embedded groups are built first and attached only after all plain columns are
            // set, so each group's all-null check runs on the same row.
            _result = new ConversationModel();
            final long _tmpId_1;
            // id and partnerId are primitive longs, so a null in either column would read as 0.
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId_1);
            final long _tmpPartnerId;
            _tmpPartnerId = _cursor.getLong(_cursorIndexOfPartnerId);
            _result.setPartnerId(_tmpPartnerId);
            final String _tmpItemId;
            // itemId and itemType are read without a null check, unlike the nullable item fields
            // that follow.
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
            final String _tmp_4;
            // The integration and category lists are non-null fields: when the converter returns
            // null, the read throws instead of storing null.
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmp_5 = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemIntegrationList = _tmp_5;
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final List<String> _tmpItemCategoryIds;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmp_7 = MessagingConversationDAO_Impl.listOfStringConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemCategoryIds = _tmp_7;
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_8;
            // Custom parameters, integration contexts, alerts and message templates are nullable
            // columns whose null is passed to their converters, which decide what an absent value
            // becomes.
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            _result.setItemCustomParameters(MessagingConversationDAO_Impl.mapConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            _result.setIntegrationContextList(MessagingConversationDAO_Impl.integrationContextConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(MessagingConversationDAO_Impl.conversationAlertConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_10));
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
            _tmpLastMessageDate = MessagingConversationDAO_Impl.dateConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_11);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpAvailable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfAvailable);
            // isAvailable, shouldLoadMoreConversations and selectedToBulkDeletion are stored as
            // integers, where non-zero means true and a null column reads as false.
            _tmpAvailable = _tmp_12 != 0;
            _result.setAvailable(_tmpAvailable);
            final int _tmpLastMessageAttachmentCount;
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
            // initializedStatus is kept as a raw int; this method gives no meaning to its values.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(MessagingConversationDAO_Impl.messageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_15));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when a mapping step throws, so a
          // failed read does not leak either one.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

/**
 * Room DAO implementation for the conversations table; every method hands its work to Room's
 * coroutine helpers so callers suspend instead of blocking the calling thread.
 */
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
  public Object populate$app(ConversationResult data,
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
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> superPopulateMessageTemplateList(messageTemplateList, id, name, description, __cont), continuation);
  }

  @Override
  public Object populateTrustSignals(TrustSignals trustSignals, String id, String name,
      String avatarUrl, Continuation<? super Unit> continuation) {
    // Same transactional dispatch as the template update, with selector 1 choosing the
    // trust-signal routine; changing either selector changes which update runs.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> superPopulateTrustSignals(trustSignals, id, name, avatarUrl, __cont), continuation);
  }

@SuppressWarnings({"unchecked", "deprecation"})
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

/**
 * Room DAO implementation; every write runs through CoroutinesRoom.execute with
 * inTransaction=true, so the work is suspended off the caller and wrapped in an explicit
 * begin/setSuccessful/end transaction block.
 */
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
    public Object updatePartner$app(final PartnerModel partnerModel,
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
    public Object updateUser$app(final UserModel userModel,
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

  /**
   * Builds a flow that loads one conversation by its id, mapping the row and its embedded
   * header, real-time and trust signal columns into a ConversationModel.
   */
  @Override
  public Flow<ConversationModel> getConversationFlow(final long conversationId) {
    final String _sql = "select * from conversations where id == ? limit 1";
    // The statement is acquired once and bound here, outside the callable, so every re-run of the
    // flow reuses the same bound id instead of binding it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    // The flow re-runs the callable whenever the conversations table is invalidated, so each write
    // to that table emits a fresh ConversationModel, or null if the row is gone. The false
    // argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversations"}, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.accessDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
        try {
          // Every column index is resolved by name before reading, so a renamed or dropped column
          // throws here, even when no row matches the id.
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
          // The conversationId column holds the server-side id and is stored as
          // conversationServerId. It is a different value from the local primary key in the id
          // column, which is the one bound in the where clause.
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
          final ConversationModel _result;
          // With "limit 1", at most one row comes back. When no conversation has this id,
          // moveToFirst fails and the flow emits null rather than throwing.
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // The header is null only when all five header_ columns are NULL; a single non-null
            // column, such as only header_updatedAt, is enough to build a HeaderEmbeddedModel
            // whose other fields are null.
            if (!(_cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderContent) && _cursor.isNull(_cursorIndexOfHeaderShowMoreText) && _cursor.isNull(_cursorIndexOfHeaderIcon) && _cursor.isNull(_cursorIndexOfHeaderUpdatedAt))) {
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
              final Date _tmpUpdatedAt;
              // A NULL header_updatedAt is passed to the converter as a null Long, so the
              // converter decides what a missing timestamp becomes.
              _tmpUpdatedAt = MessagingConversationDAO_Impl.accessDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            } else {
              _tmpHeader = null;
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The same all-NULL rule applies to the realTime_ prefix: four NULL columns give a
            // null RealTimeEmbeddedModel, and any one non-null value builds the object.
            if (!(_cursor.isNull(_cursorIndexOfRealTimeStatus) && _cursor.isNull(_cursorIndexOfRealTimeJid) && _cursor.isNull(_cursorIndexOfRealTimeIsTyping) && _cursor.isNull(_cursorIndexOfRealTimeUpdateAt))) {
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfRealTimeStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfRealTimeJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfRealTimeJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRealTimeIsTyping);
              // SQLite has no boolean type; any non-zero integer reads as true, so a stored 1 or 2
              // both give isTyping = true.
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRealTimeUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfRealTimeUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = MessagingConversationDAO_Impl.accessDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            } else {
              _tmpRealTime = null;
            }
            final TrustSignals _tmpTrustSignals;
            // All ten trustSignals_ columns must be NULL for the trust signals to be null; one
            // non-null column, such as a location alone, is enough to build a TrustSignals
            // instance.
            if (!(_cursor.isNull(_cursorIndexOfTrustSignalsId) && _cursor.isNull(_cursorIndexOfTrustSignalsName) && _cursor.isNull(_cursorIndexOfTrustSignalsAvatarUrl) && _cursor.isNull(_cursorIndexOfTrustSignalsStatus) && _cursor.isNull(_cursorIndexOfTrustSignalsRatingAverage) && _cursor.isNull(_cursorIndexOfTrustSignalsAmountReviews) && _cursor.isNull(_cursorIndexOfTrustSignalsReplyTime) && _cursor.isNull(_cursorIndexOfTrustSignalsIsVerified) && _cursor.isNull(_cursorIndexOfTrustSignalsMemberSince) && _cursor.isNull(_cursorIndexOfTrustSignalsLocation))) {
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTrustSignalsIsVerified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfTrustSignalsIsVerified);
              }
              // isVerified is three-valued: a NULL column stays null instead of collapsing to
              // false, while 0 gives false and any other integer gives true.
              if (_tmp_3 == null) {
                _tmpIsVerified = null;
              } else {
                _tmpIsVerified = _tmp_3 != 0;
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
            _result = new ConversationModel();
            final long _tmpId_1;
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
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegration);
            final List<String> _tmpItemIntegrationList;
            _tmpItemIntegrationList = MessagingConversationDAO_Impl.accessListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            // The converter result for itemIntegration must be non-null, so a row whose stored
            // text converts to null fails the whole emission with IllegalStateException instead of
            // producing a model.
            if (_tmpItemIntegrationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmpItemCategoryIds;
            _tmpItemCategoryIds = MessagingConversationDAO_Impl.accessListOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_5);
            // The itemCategoryIds list has the same non-null rule as itemIntegration: a null
            // conversion throws, and the model is never emitted.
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
            // When itemCustomParameters is NULL, the map converter receives null, and whatever it
            // returns is set as is, with no non-null check.
            _result.setItemCustomParameters(MessagingConversationDAO_Impl.accessMapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // A NULL integrationContextList is passed to its converter as null, and the result is
            // set without a non-null check, unlike the item integration list.
            _result.setIntegrationContextList(MessagingConversationDAO_Impl.accessIntegrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            // A NULL conversationAlertList is handled the same way: the converter gets null, and
            // its result is set unchecked.
            _result.setConversationAlertList(MessagingConversationDAO_Impl.accessConversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_8));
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
            // lastMessageDate is stored as a Long timestamp; a NULL column reaches the converter
            // as null rather than as 0.
            _tmpLastMessageDate = MessagingConversationDAO_Impl.accessDateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_9);
            _result.setLastMessageDate(_tmpLastMessageDate);
            final String _tmpPageHash;
            if (_cursor.isNull(_cursorIndexOfPageHash)) {
              _tmpPageHash = null;
            } else {
              _tmpPageHash = _cursor.getString(_cursorIndexOfPageHash);
            }
            _result.setPageHash(_tmpPageHash);
            final boolean _tmpIsAvailable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAvailable);
            // isAvailable is read with getInt and no NULL check, so a NULL value reads as 0 and
            // becomes false.
            _tmpIsAvailable = _tmp_10 != 0;
            _result.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
            _tmpLastMessageAttachmentCount = _cursor.getInt(_cursorIndexOfLastMessageAttachmentCount);
            _result.setLastMessageAttachmentCount(_tmpLastMessageAttachmentCount);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _result.setUnreadMessages(_tmpUnreadMessages);
            final boolean _tmpShouldLoadMoreConversations;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldLoadMoreConversations);
            // shouldLoadMoreConversations follows the same integer-to-boolean rule, where 0 means
            // false and any other value means true.
            _tmpShouldLoadMoreConversations = _tmp_11 != 0;
            _result.setShouldLoadMoreConversations(_tmpShouldLoadMoreConversations);
            final boolean _tmpSelectedToBulkDeletion;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSelectedToBulkDeletion);
            // selectedToBulkDeletion uses the same rule: non-zero reads as true and 0 reads as
            // false.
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
            // A NULL messageTemplateList reaches its converter as null, and the returned list is
            // set without a non-null check.
            _result.setMessageTemplateList(MessagingConversationDAO_Impl.accessMessageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_13));
            // The embedded objects are built first but set last, so each one is already fully
            // assembled, or null, before it is attached to the model.
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the callable is garbage collected,
      // because the flow may re-run the query at any time until then. Releasing it earlier would
      // let a later emission run with a recycled statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one conversation row, with its embedded header, real-time and trust-signal data,
  // into a ConversationModel; yields null when no row matches.
  @Override
  public Object getConversation(final long id,
      final Continuation<? super ConversationModel> continuation) {
    // The "limit 1" means at most one row comes back, so only the first row is read below; any
    // other row with the same id is never seen.
    final String _sql = "select * from conversations where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationModel>() {
      @Override
      @Nullable
      public ConversationModel call() throws Exception {
        // The last argument (null) means no cancellation signal is passed to the query itself, so
        // the signal created above only reaches CoroutinesRoom.execute; the query runs without it.
        final Cursor _cursor = DBUtil.query(MessagingConversationDAO_Impl.roomDatabase(MessagingConversationDAO_Impl.this), _statement, false, null);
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
          final ConversationModel _result;
          if (_cursor.moveToFirst()) {
            final HeaderEmbeddedModel _tmpHeader;
            // An embedded header whose columns are all NULL is read as no header at all, not as a
            // header with every field null. So a stored header with every field null reads back as
            // null.
            if (_cursor.isNull(_cursorIndexOfTitle)
                && _cursor.isNull(_cursorIndexOfContent)
                && _cursor.isNull(_cursorIndexOfShowMoreText)
                && _cursor.isNull(_cursorIndexOfIcon)
                && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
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
              _tmpUpdatedAt = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp);
              _tmpHeader = new HeaderEmbeddedModel(_tmpTitle,_tmpContent,_tmpShowMoreText,_tmpIcon,_tmpUpdatedAt);
            }
            final RealTimeEmbeddedModel _tmpRealTime;
            // The real-time part is null only when all four of its columns are NULL. If any one of
            // them has a value, the object is built, and status and isTyping are read without a
            // NULL check.
            if (_cursor.isNull(_cursorIndexOfStatus)
                && _cursor.isNull(_cursorIndexOfJid)
                && _cursor.isNull(_cursorIndexOfIsTyping)
                && _cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpRealTime = null;
            } else {
              final String _tmpStatus;
              // Status is read with no NULL check. If only the other real-time columns hold
              // values, a NULL status reaches the constructor as a null string.
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpJid;
              if (_cursor.isNull(_cursorIndexOfJid)) {
                _tmpJid = null;
              } else {
                _tmpJid = _cursor.getString(_cursorIndexOfJid);
              }
              final boolean _tmpIsTyping;
              final int _tmp_1;
              // Typing is stored as an integer where any non-zero value means true. A NULL here is
              // read by getInt, whose result for NULL depends on the cursor, not on this code.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
              _tmpIsTyping = _tmp_1 != 0;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              final Date _tmpUpdateAt;
              _tmpUpdateAt = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_2);
              _tmpRealTime = new RealTimeEmbeddedModel(_tmpStatus,_tmpJid,_tmpIsTyping,_tmpUpdateAt);
            }
            final TrustSignals _tmpTrustSignals;
            // All ten trust-signal columns must be NULL for the trust signals to be null. A value
            // in any one of them builds the full object.
            if (_cursor.isNull(_cursorIndexOfId_1)
                && _cursor.isNull(_cursorIndexOfName)
                && _cursor.isNull(_cursorIndexOfAvatarUrl)
                && _cursor.isNull(_cursorIndexOfStatus_1)
                && _cursor.isNull(_cursorIndexOfRatingAverage)
                && _cursor.isNull(_cursorIndexOfAmountReviews)
                && _cursor.isNull(_cursorIndexOfReplyTime)
                && _cursor.isNull(_cursorIndexOfIsVerified)
                && _cursor.isNull(_cursorIndexOfMemberSince)
                && _cursor.isNull(_cursorIndexOfLocation)) {
              _tmpTrustSignals = null;
            } else {
              final String _tmpId;
              // The trust-signal id is read without a NULL check, unlike the other nine fields, so
              // it may reach the constructor as null when only other columns are set.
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
              // isVerified keeps three states: NULL stays null, 0 is false, and any other integer
              // is true. For example, 1 and 2 are both read as true.
              final Integer _tmp_3;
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
            // The embedded objects are built first and attached only at the end, after all flat
            // columns are set. Order does not matter to the cursor here, but each read uses an
            // index found above.
            _result = new ConversationModel();
            final long _tmpId_1;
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
            final List<String> _tmpItemIntegrationList;
            final String _tmp_4;
            // This column is read with no NULL check. A NULL, or any stored text the converter
            // turns into null, makes the read fail with IllegalStateException instead of returning
            // a conversation.
            _tmp_4 = _cursor.getString(_cursorIndexOfItemIntegrationList);
            final List<String> _tmp_5;
            _tmp_5 = MessagingConversationDAO_Impl.listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_4);
            // The item integration list must not be null; a null from the converter aborts the
            // whole read rather than setting an empty list.
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemIntegrationList = _tmp_5;
            }
            _result.setItemIntegrationList(_tmpItemIntegrationList);
            final List<String> _tmpItemCategoryIds;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfItemCategoryIds);
            final List<String> _tmp_7;
            _tmp_7 = MessagingConversationDAO_Impl.listOfStringTypeConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_6);
            // Category ids follow the same rule as the integration list: a null conversion throws
            // and no model is returned.
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpItemCategoryIds = _tmp_7;
            }
            _result.setItemCategoryIds(_tmpItemCategoryIds);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfItemCustomParameters)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfItemCustomParameters);
            }
            // Custom parameters are nullable, so a NULL column is passed to the converter as null,
            // and whatever it returns is set unchecked.
            _result.setItemCustomParameters(MessagingConversationDAO_Impl.mapTypeConverter(MessagingConversationDAO_Impl.this).mapFromString(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIntegrationContextList)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIntegrationContextList);
            }
            // Integration contexts, alerts and message templates all pass NULL through to their
            // converters without a guard, unlike the two string lists above.
            _result.setIntegrationContextList(MessagingConversationDAO_Impl.integrationContextListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfConversationAlertList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfConversationAlertList);
            }
            _result.setConversationAlertList(MessagingConversationDAO_Impl.conversationAlertListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_10));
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
            // The last message date is stored as a timestamp number. A NULL goes to fromTimestamp
            // as null, so an empty date depends on that converter.
            _tmpLastMessageDate = MessagingConversationDAO_Impl.dateTypeConverter(MessagingConversationDAO_Impl.this).fromTimestamp(_tmp_11);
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
            // Flags are stored as integers where only 0 is false; for example a stored 1 or -1
            // both read as true.
            _tmp_12 = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpIsAvailable = _tmp_12 != 0;
            _result.setAvailable(_tmpIsAvailable);
            final int _tmpLastMessageAttachmentCount;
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
            // initializedStatus is copied as a raw integer, and no range is checked here.
            _tmpInitializedStatus = _cursor.getInt(_cursorIndexOfInitializedStatus);
            _result.setInitializedStatus(_tmpInitializedStatus);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMessageTemplateList)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMessageTemplateList);
            }
            _result.setMessageTemplateList(MessagingConversationDAO_Impl.messageTemplateListConverter(MessagingConversationDAO_Impl.this).listFromString(_tmp_15));
            _result.setHeader(_tmpHeader);
            _result.setRealTime(_tmpRealTime);
            _result.setTrustSignals(_tmpTrustSignals);
          } else {
            // A missing id gives null rather than an exception, so callers must handle an empty
            // result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to RoomSQLiteQuery's shared pool, so it must not be
          // used after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

/**
 * Room DAO implementation that maps rows of the conversations table, including its header,
 * realTime and trustSignals embedded columns, to ConversationModel objects.
 */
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

/**
 * Reads conversations from the Room database held in __db. Each query runs off the caller's thread
 * through the coroutine support.
 */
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

  // Accessors that the anonymous classes and lambdas above reach this DAO's fields through.
  static RoomDatabase getDatabase(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase getDb(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase database(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase roomDatabase(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase getRoomDatabase(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase databaseOf(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static RoomDatabase accessDatabase(MessagingConversationDAO_Impl dao) { return dao.__db; }
  static DateTypeConverter getDateTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__dateTypeConverter; }
  static DateTypeConverter dateConverter(MessagingConversationDAO_Impl dao) { return dao.__dateTypeConverter; }
  static DateTypeConverter dateTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__dateTypeConverter; }
  static DateTypeConverter dateTypeConverterOf(MessagingConversationDAO_Impl dao) { return dao.__dateTypeConverter; }
  static DateTypeConverter accessDateTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__dateTypeConverter; }
  static ListOfStringTypeConverter getListOfStringTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__listOfStringTypeConverter; }
  static ListOfStringTypeConverter listOfStringConverter(MessagingConversationDAO_Impl dao) { return dao.__listOfStringTypeConverter; }
  static ListOfStringTypeConverter listOfStringTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__listOfStringTypeConverter; }
  static ListOfStringTypeConverter listOfStringTypeConverterOf(MessagingConversationDAO_Impl dao) { return dao.__listOfStringTypeConverter; }
  static ListOfStringTypeConverter accessListOfStringTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__listOfStringTypeConverter; }
  static MapTypeConverter getMapTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__mapTypeConverter; }
  static MapTypeConverter mapConverter(MessagingConversationDAO_Impl dao) { return dao.__mapTypeConverter; }
  static MapTypeConverter mapTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__mapTypeConverter; }
  static MapTypeConverter mapTypeConverterOf(MessagingConversationDAO_Impl dao) { return dao.__mapTypeConverter; }
  static MapTypeConverter accessMapTypeConverter(MessagingConversationDAO_Impl dao) { return dao.__mapTypeConverter; }
  static IntegrationContextListConverter getIntegrationContextListConverter(MessagingConversationDAO_Impl dao) { return dao.__integrationContextListConverter; }
  static IntegrationContextListConverter integrationContextConverter(MessagingConversationDAO_Impl dao) { return dao.__integrationContextListConverter; }
  static IntegrationContextListConverter integrationContextListConverter(MessagingConversationDAO_Impl dao) { return dao.__integrationContextListConverter; }
  static IntegrationContextListConverter integrationContextListConverterOf(MessagingConversationDAO_Impl dao) { return dao.__integrationContextListConverter; }
  static IntegrationContextListConverter accessIntegrationContextListConverter(MessagingConversationDAO_Impl dao) { return dao.__integrationContextListConverter; }
  static ConversationAlertListConverter getConversationAlertListConverter(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static ConversationAlertListConverter conversationAlertConverter(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static ConversationAlertListConverter conversationAlertListConverter(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static ConversationAlertListConverter conversationAlertListConverterOf(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static ConversationAlertListConverter alertListConverter(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static ConversationAlertListConverter accessConversationAlertListConverter(MessagingConversationDAO_Impl dao) { return dao.__conversationAlertListConverter; }
  static MessageTemplateListConverter getMessageTemplateListConverter(MessagingConversationDAO_Impl dao) { return dao.__messageTemplateListConverter; }
  static MessageTemplateListConverter messageTemplateListConverter(MessagingConversationDAO_Impl dao) { return dao.__messageTemplateListConverter; }
  static MessageTemplateListConverter messageTemplateConverter(MessagingConversationDAO_Impl dao) { return dao.__messageTemplateListConverter; }
  static MessageTemplateListConverter messageTemplateListConverterOf(MessagingConversationDAO_Impl dao) { return dao.__messageTemplateListConverter; }
  static MessageTemplateListConverter accessMessageTemplateListConverter(MessagingConversationDAO_Impl dao) { return dao.__messageTemplateListConverter; }
  static SharedSQLiteStatement getSharedSQLiteStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfDeleteAllConversations; }
  static SharedSQLiteStatement getPreparedStmtOfMarkItemAsNotAvailable(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfMarkItemAsNotAvailable; }
  static SharedSQLiteStatement getMarkItemAsNotAvailableStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfMarkItemAsNotAvailable_1; }
  static SharedSQLiteStatement getPreparedStmtOfInvalidateStaleTyping(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfInvalidateStaleTyping; }
  static SharedSQLiteStatement getInvalidateStaleTypingStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfInvalidateStaleTyping_1; }
  static SharedSQLiteStatement deleteConversationStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfDeleteConversation; }
  static SharedSQLiteStatement getDeleteConversationStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfDeleteConversation_1; }
  static SharedSQLiteStatement getUpdateMessageTemplateListStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfUpdateMessageTemplateList; }
  static SharedSQLiteStatement getUpdateItemMessageTemplateListStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfUpdateMessageTemplateList_1; }
  static SharedSQLiteStatement getUpdateItemDataStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfUpdateItemData; }
  static SharedSQLiteStatement getUpdateConversationAlertListStatement(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfUpdateConversationAlertList; }
  static SharedSQLiteStatement getPreparedStmtOfMarkConversationAsShouldNotLoadMoreConversations(MessagingConversationDAO_Impl dao) { return dao.__preparedStmtOfMarkConversationAsShouldNotLoadMoreConversations; }
  static EntityInsertionAdapter<UserModel> getUserInsertionAdapter(MessagingConversationDAO_Impl dao) { return dao.__insertionAdapterOfUserModel; }
  static EntityInsertionAdapter<PartnerModel> getInsertionAdapterOfPartnerModel(MessagingConversationDAO_Impl dao) { return dao.__insertionAdapterOfPartnerModel; }
  static EntityInsertionAdapter<ConversationModel> getInsertionAdapterOfConversationModel(MessagingConversationDAO_Impl dao) { return dao.__insertionAdapterOfConversationModel; }
  static EntityDeletionOrUpdateAdapter<PartnerModel> getPartnerUpdateAdapter(MessagingConversationDAO_Impl dao) { return dao.__updateAdapterOfPartnerModel; }
  static EntityDeletionOrUpdateAdapter<ConversationModel> getConversationUpdateAdapter(MessagingConversationDAO_Impl dao) { return dao.__updateAdapterOfConversationModel; }
  static EntityDeletionOrUpdateAdapter<ConversationModel> deletionOrUpdateAdapter(MessagingConversationDAO_Impl dao) { return dao.__updateAdapterOfConversationModel; }

  // The transaction bodies of the DAO's own @Transaction functions: each runs the base class's code.
  Object populateInTransaction(ConversationResult data, IntegrationContextApiMapper integrationContextMapper,
      ConversationAlertApiMapper conversationAlertMapper, ConversationAlertActionsApiMapper conversationAlertActionsMapper,
      boolean orderAsc, String direction, ConversationResult conversationResult, ConversationData conversation,
      UserData user, Continuation<? super ConversationModel> continuation) {
    return super.populate$app(data, integrationContextMapper, conversationAlertMapper, conversationAlertActionsMapper,
        orderAsc, direction, conversationResult, conversation, user, continuation);
  }

  private Object superUpdateRtmStatus(String itemId, String type, String rtmId, ConfigureRealTime realTime,
      Continuation<? super Integer> continuation) {
    return super.updateRtmStatus(itemId, type, rtmId, realTime, continuation);
  }

  static Object callSuperUpdateRtmStatus(MessagingConversationDAO_Impl dao, String itemId, String type, String rtmId,
      ConfigureRealTime realTime, Continuation<? super Integer> continuation) {
    return dao.superUpdateRtmStatus(itemId, type, rtmId, realTime, continuation);
  }

  private Object superPopulateMessageTemplateList(List<MessageTemplate> messageTemplateList, String id, String name,
      String description, Continuation<? super Unit> continuation) {
    return super.populateMessageTemplateList(messageTemplateList, id, name, description, continuation);
  }

  private Object superPopulateTrustSignals(TrustSignals trustSignals, String id, String name, String avatarUrl,
      Continuation<? super Unit> continuation) {
    return super.populateTrustSignals(trustSignals, id, name, avatarUrl, continuation);
  }

  // Fills the map's partners (keyed by partner id) in one query, for the conversation-and-partner reads.
  static void loadPartners(MessagingConversationDAO_Impl dao, LongSparseArray<PartnerModel> map) {
    if (map.isEmpty()) {
      return;
    }
    final StringBuilder _sb = new StringBuilder("SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM `partners` WHERE `id` IN (");
    StringUtil.appendPlaceholders(_sb, map.size());
    _sb.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sb.toString(), map.size());
    for (int i = 0; i < map.size(); i++) {
      _stmt.bindLong(i + 1, map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(dao.__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final long _id = _cursor.getLong(3);
        if (map.containsKey(_id)) {
          map.put(_id, new PartnerModel(_cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2), _id, _cursor.getInt(4) != 0, _cursor.getInt(5) != 0,
              dao.__dateTypeConverter.fromTimestamp(_cursor.isNull(6) ? null : _cursor.getLong(6))));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
