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

}
