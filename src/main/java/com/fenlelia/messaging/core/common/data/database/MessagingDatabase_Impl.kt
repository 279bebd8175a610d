/*
 * The SQLite schema behind MessagingDatabase (version DATABASE_VERSION) and its four DAOs, written by hand
 * in the form Room's annotation processor gives (the build runs no Room processor). Each table is
 * described once, in [tables]: its CREATE statement and the schema check on open both come from that
 * description, so the two cannot drift apart. Migrations from older versions are MessagingDatabase's own.
 */
package com.fenlelia.messaging.core.common.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO_Impl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO_Impl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO_Impl
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MessagingDatabase_Impl : MessagingDatabase() {
  private val _conversationDAO: Lazy<MessagingConversationDAO> = lazy { MessagingConversationDAO_Impl(this) }

  private val _messageDAO: Lazy<MessagingMessageDAO> = lazy { MessagingMessageDAO_Impl(this) }

  private val _partnerDAO: Lazy<MessagingPartnerDAO> = lazy { MessagingPartnerDAO_Impl(this) }

  private val _userDAO: Lazy<MessagingUserDAO> = lazy { MessagingUserDAO_Impl(this) }

  override val conversationDAO: MessagingConversationDAO get() = _conversationDAO.value

  override val messageDAO: MessagingMessageDAO get() = _messageDAO.value

  override val partnerDAO: MessagingPartnerDAO get() = _partnerDAO.value

  override val userDAO: MessagingUserDAO get() = _userDAO.value

  /** A table: its columns (name, type, not null, primary key position), foreign keys and indices. */
  private class Table(
    val name: String,
    val entity: String,
    val columns: List<Column>,
    val autoIncrement: Boolean,
    val foreignKeys: Set<TableInfo.ForeignKey> = emptySet(),
    val indices: Set<TableInfo.Index> = emptySet(),
  ) {
    val createSql: String
      get() = "CREATE TABLE IF NOT EXISTS `$name` (" + (columns.map { column ->
        "`${column.name}` ${column.type}" + (if (autoIncrement && column.primaryKeyPosition == 1) " PRIMARY KEY AUTOINCREMENT" else "") +
          (if (column.notNull) " NOT NULL" else "")
      } + listOfNotNull(if (autoIncrement) null else "PRIMARY KEY(`id`)") + foreignKeys.map { key ->
        "FOREIGN KEY(`${key.columnNames.single()}`) REFERENCES `${key.referenceTable}`(`${key.referenceColumnNames.single()}`) ON UPDATE NO ACTION ON DELETE NO ACTION "
      }).joinToString(", ") + ")"

    val indexSql: List<String>
      get() = indices.map { index ->
        "CREATE ${if (index.unique) "UNIQUE " else ""}INDEX IF NOT EXISTS `${index.name}` ON `$name` (${index.columns.joinToString { "`$it`" }})"
      }

    val info: TableInfo
      get() = TableInfo(name, columns.associateBy { it.name }, foreignKeys, indices)
  }

  private val tables: List<Table> = listOf(
    Table(
      "conversations", "ConversationModel", listOf(
        Column("id", "INTEGER", true, 1),
        Column("partnerId", "INTEGER", true, 0),
        Column("itemId", "TEXT", true, 0),
        Column("itemType", "TEXT", true, 0),
        Column("itemPrice", "TEXT", false, 0),
        Column("itemImage", "TEXT", false, 0),
        Column("itemName", "TEXT", false, 0),
        Column("itemOwnerId", "TEXT", false, 0),
        Column("itemOwnerType", "TEXT", false, 0),
        Column("itemIntegration", "TEXT", true, 0),
        Column("itemCategoryIds", "TEXT", true, 0),
        Column("itemCustomParameters", "TEXT", false, 0),
        Column("integrationContextList", "TEXT", true, 0),
        Column("conversationAlertList", "TEXT", true, 0),
        Column("conversationId", "TEXT", false, 0),
        Column("lastMessagePreview", "TEXT", false, 0),
        Column("lastMessageDate", "INTEGER", false, 0),
        Column("pageHash", "TEXT", false, 0),
        Column("isAvailable", "INTEGER", true, 0),
        Column("lastMessageAttachmentCount", "INTEGER", true, 0),
        Column("unreadMessages", "INTEGER", true, 0),
        Column("shouldLoadMoreConversations", "INTEGER", true, 0),
        Column("selectedToBulkDeletion", "INTEGER", true, 0),
        Column("initializedStatus", "INTEGER", true, 0),
        Column("messageTemplateList", "TEXT", true, 0),
        Column("header_title", "TEXT", false, 0),
        Column("header_content", "TEXT", false, 0),
        Column("header_showMoreText", "TEXT", false, 0),
        Column("header_icon", "INTEGER", false, 0),
        Column("header_updatedAt", "INTEGER", false, 0),
        Column("realTime_status", "TEXT", false, 0),
        Column("realTime_jid", "TEXT", false, 0),
        Column("realTime_isTyping", "INTEGER", false, 0),
        Column("realTime_updateAt", "INTEGER", false, 0),
        Column("trustSignals_id", "TEXT", false, 0),
        Column("trustSignals_name", "TEXT", false, 0),
        Column("trustSignals_avatarUrl", "TEXT", false, 0),
        Column("trustSignals_status", "TEXT", false, 0),
        Column("trustSignals_ratingAverage", "REAL", false, 0),
        Column("trustSignals_amountReviews", "INTEGER", false, 0),
        Column("trustSignals_replyTime", "TEXT", false, 0),
        Column("trustSignals_isVerified", "INTEGER", false, 0),
        Column("trustSignals_memberSince", "TEXT", false, 0),
        Column("trustSignals_location", "TEXT", false, 0),
      ), autoIncrement = true,
      foreignKeys = setOf(TableInfo.ForeignKey("partners", "NO ACTION", "NO ACTION", listOf("partnerId"), listOf("id"))),
      indices = setOf(
        TableInfo.Index("partner", false, listOf("partnerId")),
        TableInfo.Index("index_conversations_conversationId", true, listOf("conversationId")),
      ),
    ),
    Table(
      "messages", "MessageModel", listOf(
        Column("messageId", "TEXT", false, 0),
        Column("text", "TEXT", true, 0),
        Column("isDirectionIn", "INTEGER", true, 0),
        Column("type", "TEXT", true, 0),
        Column("typeAttributes", "TEXT", false, 0),
        Column("message_status", "INTEGER", true, 0),
        Column("sendDate", "INTEGER", true, 0),
        Column("timestampFromMessageServerId", "INTEGER", true, 0),
        Column("conversation", "INTEGER", true, 0),
        Column("attachments", "TEXT", false, 0),
        Column("message_update_at", "INTEGER", true, 0),
        Column("clientId", "TEXT", false, 0),
        Column("id", "INTEGER", true, 1),
        Column("loadPrevious", "INTEGER", true, 0),
        Column("sentWithSharingConfirmation", "INTEGER", true, 0),
      ), autoIncrement = true,
      foreignKeys = setOf(TableInfo.ForeignKey("conversations", "NO ACTION", "NO ACTION", listOf("conversation"), listOf("id"))),
      indices = setOf(
        TableInfo.Index("index_messages_conversation", false, listOf("conversation")),
        TableInfo.Index("index_messages_messageId", true, listOf("messageId")),
      ),
    ),
    Table(
      "partners", "PartnerModel", listOf(
        Column("userServerId", "TEXT", true, 0),
        Column("name", "TEXT", false, 0),
        Column("profilePictureUrl", "TEXT", false, 0),
        Column("id", "INTEGER", true, 1),
        Column("isBlock", "INTEGER", true, 0),
        Column("isBlockSync", "INTEGER", true, 0),
        Column("user_update_at", "INTEGER", true, 0),
      ), autoIncrement = true,
      indices = setOf(TableInfo.Index("index_partners_userServerId", true, listOf("userServerId"))),
    ),
    Table(
      "user", "UserModel", listOf(
        Column("name", "TEXT", false, 0),
        Column("receiveEmail", "INTEGER", false, 0),
        Column("profilePictureUrl", "TEXT", false, 0),
        Column("oldestPageHash", "TEXT", false, 0),
        Column("id", "INTEGER", true, 1),
      ), autoIncrement = false,
    ),
  )

  public override fun createOpenDelegate(): RoomOpenDelegate =
    object : RoomOpenDelegate(DATABASE_VERSION, "330b5dc9f1fc4b74569673757d4d953c", "330b5dc9f1fc4b74569673757d4d953c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        tables.forEach { table ->
          connection.execSQL(table.createSql)
          table.indexSql.forEach { connection.execSQL(it) }
        }
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '330b5dc9f1fc4b74569673757d4d953c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        tables.forEach { connection.execSQL("DROP TABLE IF EXISTS `${it.name}`") }
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Each table found on disk must match its description; the first mismatch names the table.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        tables.forEach { table ->
          val existing = TableInfo.read(connection, table.name)
          if (table.info != existing) {
            return RoomOpenDelegate.ValidationResult(
              false,
              "${table.name}(${table.entity}).\n Expected:\n${table.info}\n Found:\n$existing",
            )
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }

  public override fun createInvalidationTracker(): InvalidationTracker =
    InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "conversations", "messages", "partners", "user")

  public override fun clearAllTables(): Unit = super.performClear(true, "conversations", "messages", "partners", "user")

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
    MessagingConversationDAO::class to emptyList(),
    MessagingMessageDAO::class to MessagingMessageDAO_Impl.getRequiredConverters().map { it.kotlin },
    MessagingPartnerDAO::class to MessagingPartnerDAO_Impl.getRequiredConverters().map { it.kotlin },
    MessagingUserDAO::class to MessagingUserDAO_Impl.getRequiredConverters().map { it.kotlin },
  )

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> = emptyList()
}
