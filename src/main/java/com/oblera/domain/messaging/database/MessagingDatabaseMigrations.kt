/*
 * Moves the messaging database through its schema versions with Room Migration objects that each
 * run raw SQL on a SupportSQLiteDatabase. Small steps add columns with defaults or rewrite stored
 * values. Larger steps rebuild a table: they create a temporary copy in the new shape, copy the
 * rows into it, drop and recreate the real table with its indexes through a dropAndCreate helper,
 * copy the rows back, and drop the temporary table in a finally block. The table builders take a
 * table name so that one schema string serves both the temporary and the final table.
 */
package com.oblera.domain.messaging.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Full version 3 shape of conversations, used only by MIGRATION_2_3; partnerId must match an id in
 * partners because of the foreign key.
 */
private const val CONVERSATION_CREATION_V3 =
        "CREATE TABLE IF NOT EXISTS conversations (itemIntegration TEXT NOT NULL, integrationContextList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, partnerId INTEGER NOT NULL, oldestMessageId TEXT, itemId TEXT, itemType TEXT, itemPrice TEXT, itemImage TEXT, itemName TEXT, lastMessagePreview TEXT, lastMessageDate INTEGER, pageHash TEXT, isAvailable INTEGER NOT NULL, lastMessageAttachmentCount INTEGER NOT NULL, unreadMessages INTEGER NOT NULL, title TEXT, content TEXT, showMoreText TEXT, updatedAt INTEGER, realTime_status TEXT, realTime_jid TEXT, realTime_isTyping INTEGER, realTime_updateAt INTEGER, FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION )"

@JvmField
val MIGRATION_1_2 = object : Migration(1, 2) {
    // SQLite refuses to add a NOT NULL column without a non-null default, so the DEFAULT clause is
    // what lets this statement run on a table that already has rows.
    override fun migrate(database: SupportSQLiteDatabase) {
        // insert default value 1 for the current conversations.
        database.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
    }
}

/**
 * Discards data: the helper empties partners, messages, conversations and user, then rebuilds
 * conversations from CONVERSATION_CREATION_V3, so every conversation row is lost.
 */
@JvmField
val MIGRATION_2_3 = dropAndCreateNewConversationMigration(2, 3, CONVERSATION_CREATION_V3)

@JvmField
val MIGRATION_3_4 = object : Migration(3, 4) {
    // Keeps the schema as it is and only empties the four tables, running the same statements as
    // deleteTables.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Delete all tables content
        database.execSQL("DELETE FROM partners")
        database.execSQL("DELETE FROM messages")
        database.execSQL("DELETE FROM conversations")
        database.execSQL("DELETE FROM user")
    }
}

@JvmField
val MIGRATION_4_5 = object : Migration(4, 5) {
    // Adds two flags that default to 0 on existing conversations, then rebuilds user by renaming
    // the old table, creating the new shape, copying selected columns and dropping the renamed
    // one.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")
        // Renaming first frees the name user; without it, CREATE TABLE IF NOT EXISTS would skip
        // creation and the insert would target the old table.
        database.execSQL("ALTER TABLE user RENAME TO user_extra")
        database.execSQL("CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))")
        // oldestConversationId values move into oldestPageHash, timezone stays NULL for every
        // copied row, and old columns not named here are lost when user_extra is dropped.
        database.execSQL("INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId FROM user_extra")
        database.execSQL("DROP TABLE user_extra;")
    }
}

@JvmField
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable column, so existing messages get NULL as clientId.
        database.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
    }
}

@JvmField
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations get initializedStatus 0; MIGRATION_8_9 later sets some of them to
        // 2.
        database.execSQL("ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Removes every row but keeps the tables and their indexes; dropAndCreateNewConversationMigration
 * calls it before rebuilding conversations.
 */
fun SupportSQLiteDatabase.deleteTables() {
    execSQL("DELETE FROM partners")
    execSQL("DELETE FROM messages")
    execSQL("DELETE FROM conversations")
    execSQL("DELETE FROM user")
}

/**
 * The sql passed in must create a table named conversations with partnerId and conversationId
 * columns, or the index statements below fail. Because the conversationId index is unique, copying
 * back rows that share a non-null conversationId fails, while SQLite allows several NULLs.
 */
fun SupportSQLiteDatabase.dropAndCreateConversation(sql: String) {
    execSQL("DROP INDEX IF EXISTS partner")
    execSQL("DROP INDEX IF EXISTS index_conversations_conversationId")
    execSQL("DROP TABLE IF EXISTS conversations")
    execSQL(sql)
    execSQL("CREATE INDEX partner ON conversations (partnerId)")
    execSQL("CREATE UNIQUE INDEX index_conversations_conversationId ON conversations (conversationId)")
}

/**
 * Rebuilds partners with a unique index on userServerId, so the copy back in migratePartner needs
 * distinct userServerId values.
 */
fun SupportSQLiteDatabase.dropAndCreatePartner(sql: String) {
    execSQL("DROP TABLE IF EXISTS partners")
    execSQL(sql)
    execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON partners (userServerId)")
}

/**
 * Unlike the other two rebuilds, user gets no index after creation.
 */
fun SupportSQLiteDatabase.dropAndCreateUser(sql: String) {
    execSQL("DROP TABLE IF EXISTS user")
    execSQL(sql)
}

/**
 * The tableName parameter lets migratePartner build partner_tmp with exactly the final shape; the
 * default produces the real table.
 */
fun createPartnerSqlVersion8(tableName: String = "partners")
        = "CREATE TABLE IF NOT EXISTS $tableName (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)"

/**
 * Compared with the user shape created in MIGRATION_4_5, this shape has no email, locale or
 * timezone columns.
 */
fun createUserSqlVersion8(tableName: String = "user")
        = "CREATE TABLE IF NOT EXISTS $tableName (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))"

/**
 * Title, content, showMoreText and updatedAt become header_ columns, and itemId and itemType are
 * NOT NULL here, so the copy in migrateConversation needs non-null values for both in every
 * existing row.
 */
fun creationConversationSqlVersion8(tableName: String = "conversations")
        = "CREATE TABLE IF NOT EXISTS `$tableName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `oldestMessageId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * The exception from any failing statement is not caught; it still propagates after the finally
 * block has dropped conversation_tmp.
 */
private fun SupportSQLiteDatabase.migrateConversation() {
    try {
        execSQL(creationConversationSqlVersion8("conversation_tmp"))
        // The source list uses the unprefixed names of the old table, so values are matched by
        // position: old title goes into header_title, old content into header_content, and so on.
        execSQL("INSERT INTO conversation_tmp (${migrateConversationColumns()}) SELECT ${migrateConversationColumns("")} FROM conversations")
        // Drops the old table and its two indexes, then creates the version 8 shape and recreates
        // both indexes.
        dropAndCreateConversation(creationConversationSqlVersion8())
        // Both lists use the header_ names here because conversation_tmp already has the version 8
        // column names.
        execSQL("INSERT INTO conversations (${migrateConversationColumns()}) SELECT ${migrateConversationColumns()} FROM conversation_tmp")
    } finally {
        execSQL("DROP TABLE IF EXISTS conversation_tmp")
    }
}

/**
 * Only four entries depend on the prefix. For example, with s = "" the middle reads
 * "conversationId, title, content, showMoreText, updatedAt,", and with the default it reads
 * "header_title, header_content, header_showMoreText, header_updatedAt". The missing spaces after
 * two commas do not matter to SQL.
 */
private fun migrateConversationColumns(s: String = "header_") = "id, " +
        "partnerId, " +
        "itemId, " +
        "itemType, " +
        "itemPrice, " +
        "itemImage, " +
        "itemName, " +
        "integrationContextList, " +
        "conversationId, " +
        "${s}title, " +
        "${s}content, " +
        "${s}showMoreText, " +
        "${s}updatedAt, " +
        "oldestMessageId, " +
        "lastMessagePreview, " +
        "lastMessageDate, " +
        "pageHash, " +
        "isAvailable, " +
        "lastMessageAttachmentCount, " +
        "unreadMessages, " +
        "realTime_status, " +
        "realTime_jid, " +
        "realTime_isTyping, " +
        "realTime_updateAt, " +
        "shouldLoadMoreConversations," +
        "selectedToBulkDeletion," +
        "itemIntegration, " +
        "initializedStatus "

/**
 * The column names match in both directions, so ids are kept and foreign keys from conversations
 * still point at the same partners.
 */
private fun SupportSQLiteDatabase.migratePartner() {
    try {
        execSQL(createPartnerSqlVersion8("partner_tmp"))
        execSQL("INSERT INTO partner_tmp (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM partners")
        dropAndCreatePartner(createPartnerSqlVersion8())
        execSQL("INSERT INTO partners (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` FROM partner_tmp")
    } finally {
        execSQL("DROP TABLE IF EXISTS partner_tmp")
    }
}

/**
 * Copies only the five version 8 columns, so stored email, locale and timezone values do not
 * survive the rebuild.
 */
private fun SupportSQLiteDatabase.migrateUser() {
    try {
        execSQL(createUserSqlVersion8("user_tmp"))
        execSQL("INSERT INTO user_tmp (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) SELECT `id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash` FROM user")
        dropAndCreateUser(createUserSqlVersion8())
        execSQL("INSERT INTO user (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) SELECT `id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash` FROM user_tmp")
    } finally {
        execSQL("DROP TABLE IF EXISTS user_tmp")
    }
}

@Suppress("TooGenericExceptionCaught")
@JvmField
val MIGRATION_7_8 = object : Migration(7, 8) {
    // The partner ids are copied unchanged, so the partnerId values kept in the conversations
    // rebuilt first still refer to existing partner rows.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.migrateConversation()

        /*
         * Copy the partners into a temporary table, drop and create the table again,
         * then copy the data back.
         */
        database.migratePartner()

        /*
         * Copy the user into a temporary table, drop and create the table again,
         * then copy the data back.
         */
        database.migrateUser()
    }
}

/**
 * Same as the version 8 shape except that oldestMessageId is gone; the table name is not
 * backquoted here, which is fine for plain names.
 */
fun creationConversationSqlVersion9(tableName: String = "conversations")
        = "CREATE TABLE IF NOT EXISTS $tableName (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

@Suppress("TooGenericExceptionCaught", "EmptyLineBetweenStatements")
@JvmField
val MIGRATION_8_9 = object : Migration(8, 9) {
    // Rebuilds conversations without oldestMessageId, adds loadPrevious to messages and then fixes
    // initializedStatus; the finally block removes conversation_tmp even when a step throws.
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // drop old column oldestMessageId
            database.execSQL(creationConversationSqlVersion9("conversation_tmp"))
            // Every column except oldestMessageId is listed with the same name on both sides, so
            // its values are left behind.
            database.execSQL("INSERT INTO conversation_tmp (id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt) SELECT id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt FROM conversations")
            database.dropAndCreateConversation(creationConversationSqlVersion9())
            database.execSQL("INSERT INTO conversations (id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt) SELECT id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt FROM conversation_tmp")

            // Existing messages get loadPrevious 0.
            database.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")

            modifyInitializedStatusForEmptyConversationsWithNoMessages(database)
        } finally {
            database.execSQL("DROP TABLE IF EXISTS conversation_tmp")
        }
    }
}

/**
 * Sets status 2 only where conversationId is NULL, the status is still 0 and no message has
 * conversation equal to the row's id. For example, row id 5 with a NULL conversationId, status 0
 * and no messages becomes 2. The same row with one message stays 0, and a row with a
 * conversationId keeps its status.
 */
private fun modifyInitializedStatusForEmptyConversationsWithNoMessages(database: SupportSQLiteDatabase) {
    database.execSQL("UPDATE conversations SET initializedStatus = 2 WHERE conversations.conversationId IS NULL AND conversations.initializedStatus = 0 AND ((SELECT COUNT(*) FROM messages WHERE messages.conversation = conversations.id) = 0 )")
}


@JvmField
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The empty-string default is what satisfies NOT NULL for rows that already exist.
        database.execSQL("ALTER TABLE conversations ADD COLUMN messageTemplateList TEXT NOT NULL DEFAULT ''")
    }
}

@JvmField
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // itemCategoryIds is NOT NULL, while the two owner columns are nullable; all three still
        // get '' on existing rows rather than NULL.
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemCategoryIds TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerId TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerType TEXT DEFAULT ''")
    }
}

@JvmField
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL as header_icon.
        database.execSQL("ALTER TABLE conversations ADD COLUMN header_icon INTEGER DEFAULT NULL")
    }
}

@JvmField
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations get '' so the NOT NULL constraint holds.
        database.execSQL("ALTER TABLE conversations ADD COLUMN conversationAlertList TEXT NOT NULL DEFAULT ''")
    }
}

@JvmField
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All eight columns are nullable with NULL defaults, so existing conversations have no
        // trust signals or custom parameters until written; ratingAverage is the only REAL column.
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_id TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_name TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_avatarUrl TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_status TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_ratingAverage REAL DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_amountReviews INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_replyTime TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemCustomParameters TEXT DEFAULT NULL")
    }
}

@JvmField
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rewrites status codes inside the attachments text by plain substring replacement. The
        // order matters: 5 and 6 are folded into 4 before 7 becomes 5, so an attachment with
        // "status":7 ends as "status":5 rather than 4. Reversing the order would turn those new 5s
        // into 4s.
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":5', '\"status\":4')")
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":6', '\"status\":4')")
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":7', '\"status\":5')")
    }
}

/**
 * Builds a migration that empties all four tables and then rebuilds conversations from the given
 * SQL; the passed SQL must meet the dropAndCreateConversation conditions.
 */
private fun dropAndCreateNewConversationMigration(startVersion: Int, endVersion: Int, conversationCreationSql: String) =
        object : Migration(startVersion, endVersion) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.deleteTables()
                database.dropAndCreateConversation(conversationCreationSql)
            }
        }
