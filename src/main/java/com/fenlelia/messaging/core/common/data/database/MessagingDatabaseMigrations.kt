/*
 * Upgrades the messaging SQLite schema through Room Migration objects, each keyed by a start and
 * end version, from version 1 up to 19. Most steps add columns with ALTER TABLE and a default,
 * which fills existing rows; a few rewrite stored values or empty tables. Steps that change a
 * table's column set rebuild it: rows are copied into a temp table built from the new schema, the
 * real table is dropped and recreated with its indexes by a dropAndCreate helper, rows are copied
 * back, and a finally block drops the temp table. The schema builders take a table name so the
 * temp and final tables share one definition.
 */
package com.fenlelia.messaging.core.common.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds two conversation flags, then rebuilds user because one column is renamed and another added,
 * which ALTER TABLE here is not used for.
 */
@Suppress("LongMethod")
@JvmField
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given; every
        // existing conversation row receives 0.
        database.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")

        // User migration rename "oldestConversationId" to "oldestPageHash" and add "timezone"
        database.execSQL("ALTER TABLE user RENAME TO user_extra")
        // The new table adds timezone and keeps id as primary key; IF NOT EXISTS cannot skip
        // creation because the old table was just renamed away.
        database.execSQL("CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))")
        // INSERT ... SELECT pairs columns by position, so oldestConversationId lands in
        // oldestPageHash; timezone is not listed and stays NULL for every migrated user.
        database.execSQL("INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId FROM user_extra")
        database.execSQL("DROP TABLE user_extra;")
    }
}

@JvmField
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable column, so existing messages get NULL clientId.
        database.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
    }
}

@JvmField
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations start at 0, the value MIGRATION_8_9 later checks when
        // reclassifying empty conversations.
        database.execSQL("ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0")
    }
}

@JvmField
val MIGRATION_7_8 = object : Migration(7, 8) {

    // Rebuilds conversations so title, content, showMoreText and updatedAt become header_title,
    // header_content, header_showMoreText and header_updatedAt. The temp table is created from the
    // version 8 schema and filled from the old table, then the real table is recreated and filled
    // from the temp one; if any step throws, the finally block still drops conversation_tmp and
    // the exception continues to the caller.
    @Suppress("MaxLineLength")
    private fun migrateConversation(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                creationConversationSqlVersion8("conversation_tmp")
            )

            // The target list uses the header_ names and the source list the old names; since
            // columns pair by position, both lists come from one builder so their order is
            // identical.
            database.execSQL(
                "INSERT INTO conversation_tmp (" +
                    migrateConversationColumns("header_") +
                    ") SELECT " +
                    migrateConversationColumns("") +
                    " FROM conversations"
            )

            // Drops the old table and its two indexes, creates conversations from the version 8
            // schema and recreates the indexes.
            database.dropAndCreateConversation(creationConversationSqlVersion8())

            // Both lists use header_ names because conversation_tmp already has the new layout. A
            // duplicate non-null conversationId would break the recreated unique index and abort
            // the copy.
            database.execSQL(
                "INSERT INTO conversations (" +
                    migrateConversationColumns("header_") +
                    ") SELECT " + migrateConversationColumns("header_") +
                    " FROM conversation_tmp"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS conversation_tmp")
        }
    }

    @Suppress("MaxLineLength")
    private fun migrateConversationColumns(headerColumnPrefix: String): String {
        return "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, " +
            "${headerColumnPrefix}title, ${headerColumnPrefix}content, ${headerColumnPrefix}showMoreText, ${headerColumnPrefix}updatedAt, " +
            "oldestMessageId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, " +
            "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt, shouldLoadMoreConversations," +
            "selectedToBulkDeletion,itemIntegration, initializedStatus "
    }

    // Rebuilds partners the same way, copying all seven columns unchanged; the recreated table has
    // a unique index on userServerId, so two rows sharing a userServerId would make the copy back
    // fail.
    @Suppress("MaxLineLength")
    private fun migratePartner(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                createPartnerSqlVersion8("partner_tmp")
            )
            database.execSQL(
                "INSERT INTO partner_tmp (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) " +
                    "SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` " +
                    "FROM partners"
            )
            database.dropAndCreatePartner(createPartnerSqlVersion8())
            database.execSQL(
                "INSERT INTO partners (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) " +
                    "SELECT `userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at` " +
                    "FROM partner_tmp"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS partner_tmp")
        }
    }

    // Rebuilds user with only five columns; email, locale and timezone from the version 5 layout
    // are not copied, so their values are discarded.
    @Suppress("MaxLineLength")
    private fun migrateUser(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                createUserSqlVersion8("user_tmp")
            )
            database.execSQL(
                "INSERT INTO user_tmp (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) " +
                    "SELECT `id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash` " +
                    "FROM user"
            )
            database.dropAndCreateUser(createUserSqlVersion8())
            database.execSQL(
                "INSERT INTO user (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) " +
                    "SELECT `id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash` " +
                    "FROM user_tmp"
            )
        } finally {
            database.execSQL("DROP TABLE IF EXISTS user_tmp")
        }
    }

    // Runs the three rebuilds in sequence on the same database; each one drops its own temp table
    // before the next starts.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateConversation(database)
        migratePartner(database)
        migrateUser(database)
    }
}

/**
 * Conversation schema applied by MIGRATION_2_3, the only user of this constant; header fields
 * still use unprefixed names such as title and updatedAt, and oldestMessageId is present.
 */
private const val CONVERSATION_CREATION_V3 =
    "CREATE TABLE IF NOT EXISTS conversations (itemIntegration TEXT NOT NULL, integrationContextList TEXT NOT NULL, " +
        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, partnerId INTEGER NOT NULL, " +
        "oldestMessageId TEXT, itemId TEXT, itemType TEXT, itemPrice TEXT, itemImage TEXT, itemName TEXT, " +
        "lastMessagePreview TEXT, lastMessageDate INTEGER, pageHash TEXT, isAvailable INTEGER NOT NULL, " +
        "lastMessageAttachmentCount INTEGER NOT NULL, unreadMessages INTEGER NOT NULL, title TEXT, content TEXT, " +
        "showMoreText TEXT, updatedAt INTEGER, realTime_status TEXT, realTime_jid TEXT, realTime_isTyping INTEGER, " +
        "realTime_updateAt INTEGER, " +
        "FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION )"

@JvmField
val MIGRATION_8_9 = object : Migration(8, 9) {

    // Rebuilds conversations to the version 9 schema, which is the version 8 layout without
    // oldestMessageId; leaving that column out of both copy lists discards it. It then adds
    // loadPrevious to messages and reclassifies empty conversations, and the finally block drops
    // conversation_tmp whether or not a step fails.
    @Suppress("MaxLineLength")
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                creationConversationSqlVersion9("conversation_tmp")
            )

            database.execSQL("INSERT INTO conversation_tmp (id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt) SELECT id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt FROM conversations")

            database.dropAndCreateConversation(creationConversationSqlVersion9())

            database.execSQL("INSERT INTO conversations (id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt) SELECT id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, conversationId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, unreadMessages, shouldLoadMoreConversations, selectedToBulkDeletion, itemIntegration, initializedStatus, header_title, header_content, header_showMoreText, header_updatedAt, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt FROM conversation_tmp")

            // Existing messages get 0 for the new NOT NULL column.
            database.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")

            // Runs after the copy back, so it updates the rows of the rebuilt conversations table.
            database.modifyInitializedStatusForEmptyConversationsWithNoMessages()
        } finally {
            database.execSQL("DROP TABLE IF EXISTS conversation_tmp")
        }
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL requires a default, so every existing conversation receives the declared
        // default.
        database.execSQL("ALTER TABLE conversations ADD COLUMN messageTemplateList TEXT NOT NULL DEFAULT ''")
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // itemCategoryIds is NOT NULL and takes its default; the two owner columns stay nullable,
        // yet existing rows also get the declared default rather than NULL.
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemCategoryIds TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerId TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerType TEXT DEFAULT ''")
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations get NULL header_icon.
        database.execSQL("ALTER TABLE conversations ADD COLUMN header_icon INTEGER DEFAULT NULL")
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL with a default, so the ALTER succeeds on a table that already holds rows.
        database.execSQL("ALTER TABLE conversations ADD COLUMN conversationAlertList TEXT NOT NULL DEFAULT ''")
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All eight added columns are nullable with NULL defaults, so existing conversations hold
        // NULL in each of them.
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

/**
 * Empties the four tables while keeping their schema and indexes;
 * dropAndCreateNewConversationMigration calls it before replacing conversations.
 */
fun SupportSQLiteDatabase.deleteTables() {
    execSQL("DELETE FROM partners")
    execSQL("DELETE FROM messages")
    execSQL("DELETE FROM conversations")
    execSQL("DELETE FROM user")
}

/**
 * The sql argument must create a table named conversations, because both indexes are built on that
 * name; the creation builders default to it. Indexes are dropped with IF EXISTS so this works
 * whether or not they exist, then recreated without IF NOT EXISTS, which cannot clash since they
 * were just dropped. The unique index still allows several rows with NULL conversationId, as
 * SQLite treats NULLs as distinct.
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
 * Same pattern for partners; dropping the table removes all its indexes, and only the unique
 * userServerId index is recreated.
 */
fun SupportSQLiteDatabase.dropAndCreatePartner(sql: String) {
    execSQL("DROP TABLE IF EXISTS partners")
    execSQL(sql)
    execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON partners (userServerId)")
}

/**
 * No secondary index is recreated for user, only the table itself.
 */
fun SupportSQLiteDatabase.dropAndCreateUser(sql: String) {
    execSQL("DROP TABLE IF EXISTS user")
    execSQL(sql)
}

/**
 * Version 9 conversation schema, the version 8 layout minus oldestMessageId; tableName lets
 * MIGRATION_8_9 build conversation_tmp with the same columns as the final table.
 */
fun creationConversationSqlVersion9(tableName: String = "conversations") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, " +
        "`header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, " +
        "`realTime_updateAt` INTEGER, " +
        "FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * Version 8 schema with header_ prefixed columns and oldestMessageId; the table name is
 * backtick-quoted here, unlike in the other builders.
 */
fun creationConversationSqlVersion8(tableName: String = "conversations") =
    "CREATE TABLE IF NOT EXISTS `$tableName` " +
        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`partnerId` INTEGER NOT NULL, " +
        "`itemId` TEXT NOT NULL, " +
        "`itemType` TEXT NOT NULL, " +
        "`itemPrice` TEXT, " +
        "`itemImage` TEXT, " +
        "`itemName` TEXT, " +
        "`integrationContextList` TEXT NOT NULL, " +
        "`conversationId` TEXT, " +
        "`oldestMessageId` TEXT, " +
        "`lastMessagePreview` TEXT, " +
        "`lastMessageDate` INTEGER, " +
        "`pageHash` TEXT, " +
        "`isAvailable` INTEGER NOT NULL, " +
        "`lastMessageAttachmentCount` INTEGER NOT NULL, " +
        "`unreadMessages` INTEGER NOT NULL, " +
        "`shouldLoadMoreConversations` INTEGER NOT NULL, " +
        "`selectedToBulkDeletion` INTEGER NOT NULL, " +
        "`itemIntegration` TEXT NOT NULL, " +
        "`initializedStatus` INTEGER NOT NULL, " +
        "`header_title` TEXT, " +
        "`header_content` TEXT, " +
        "`header_showMoreText` TEXT, `header_updatedAt` INTEGER, " +
        "`realTime_status` TEXT, " +
        "`realTime_jid` TEXT, " +
        "`realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, " +
        "FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * Five columns only; this is the layout migrateUser copies into.
 */
fun createUserSqlVersion8(tableName: String = "user") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`id` INTEGER NOT NULL, " +
        "`name` TEXT, " +
        "`receiveEmail` INTEGER, " +
        "`profilePictureUrl` TEXT, " +
        "`oldestPageHash` TEXT, " +
        "PRIMARY KEY(`id`))"

/**
 * Seven columns matching the lists in migratePartner; copied id values are inserted explicitly, so
 * existing partner ids are kept.
 */
fun createPartnerSqlVersion8(tableName: String = "partners") =
    "CREATE TABLE IF NOT EXISTS $tableName " +
        "(`userServerId` TEXT NOT NULL, " +
        "`name` TEXT, " +
        "`profilePictureUrl` TEXT, " +
        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "`isBlock` INTEGER NOT NULL, " +
        "`isBlockSync` INTEGER NOT NULL, " +
        "`user_update_at` INTEGER NOT NULL)"

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rewrites status numbers inside the attachments text by plain string replacement. Order
        // matters: 5 and 6 become 4 first, then 7 becomes 5; run the other way, a former 7 would
        // become 5 and then 4. Example: '"status":7' ends as '"status":5', while '"status":6' ends
        // as '"status":4'.
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":5', '\"status\":4')")
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":6', '\"status\":4')")
        database.execSQL("UPDATE messages SET attachments = `REPLACE`(attachments, '\"status\":7', '\"status\":5')")
    }
}

@Suppress("MaxLineLength")
@JvmField
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable columns, so existing conversations get NULL in all three.
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_isVerified INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_memberSince TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE conversations ADD COLUMN trustSignals_location TEXT DEFAULT NULL")
    }
}

@Suppress("MaxLineLength")
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No WHERE clause, so the four realTime fields are cleared on every conversation row.
        database.execSQL("UPDATE conversations SET realTime_status = null, realTime_jid = null, realTime_isTyping = null, realTime_updateAt = null")
    }
}

@Suppress("MaxLineLength")
val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing messages get 0 for the new NOT NULL column.
        database.execSQL("ALTER TABLE messages ADD COLUMN sentWithSharingConfirmation INTEGER NOT NULL DEFAULT 0")
    }
}

@JvmField
val MIGRATION_2_3 = dropAndCreateNewConversationMigration(2, 3, CONVERSATION_CREATION_V3)

@JvmField
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing conversations get isAvailable 1, unlike most later NOT NULL flags here, which
        // default to 0.
        database.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
    }
}

@JvmField
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Empties all four tables and leaves the schema unchanged; these are the same statements
        // deleteTables runs.
        database.execSQL("DELETE FROM partners")
        database.execSQL("DELETE FROM messages")
        database.execSQL("DELETE FROM conversations")
        database.execSQL("DELETE FROM user")
    }
}

// Conversations without id, still uninitialized and without any message get initializedStatus 2
@Suppress("MaxLineLength")
private fun SupportSQLiteDatabase.modifyInitializedStatusForEmptyConversationsWithNoMessages() {
    // The correlated subquery counts messages whose conversation column equals the row's id.
    // Example: a row with id 7, conversationId NULL and initializedStatus 0 moves to 2 when no
    // message has conversation 7; a single such message, or a non-null conversationId, leaves it
    // at 0.
    execSQL(
        "UPDATE conversations SET initializedStatus = 2 WHERE conversations.conversationId IS NULL AND conversations.initializedStatus = 0 AND ((SELECT COUNT(*) FROM messages WHERE messages.conversation = conversations.id) = 0 )"
    )
}

/**
 * Factory for migrations that discard all data and install a given conversations schema; only
 * MIGRATION_2_3 uses it. Rows are deleted from all four tables before conversations is replaced,
 * so the new table starts empty and the other three keep their schema with no rows.
 */
private fun dropAndCreateNewConversationMigration(
    fromVersion: Int,
    toVersion: Int,
    conversationCreationSql: String
): Migration = object : Migration(fromVersion, toVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.deleteTables()
        database.dropAndCreateConversation(conversationCreationSql)
    }
}
