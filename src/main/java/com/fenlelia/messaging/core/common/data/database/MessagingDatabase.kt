/*
 * Defines the Room database that holds conversations, messages, partners and the user, and opens
 * it from a Context. Room generates the implementation of this abstract class, including the four
 * DAO properties, from the entity list and the converters in the annotations. build opens the file
 * named by DATABASE_NAME at DATABASE_VERSION. It then applies the registered migrations in order,
 * starting from the version found on disk.
 */
package com.fenlelia.messaging.core.common.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.common.data.database.typeconverter.AttachmentsListConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.ConversationAlertListConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.DateTypeConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.IntegrationActionListConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.IntegrationContextListConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.ListOfStringTypeConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.MapTypeConverter
import com.fenlelia.messaging.core.common.data.database.typeconverter.MessageTemplateListConverter
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO

/**
 * Each entity becomes a table, and raising version without a migration that reaches it leaves only
 * the destructive fallback set in build.
 */
@Database(
    entities = [
        ConversationModel::class,
        MessageModel::class,
        PartnerModel::class,
        UserModel::class,
    ],
    version = DATABASE_VERSION,
)
/**
 * Converters listed at database level apply to every entity and DAO here, letting columns hold the
 * types they convert.
 */
@TypeConverters(
    DateTypeConverter::class,
    MapTypeConverter::class,
    IntegrationActionListConverter::class,
    ListOfStringTypeConverter::class,
    IntegrationContextListConverter::class,
    ConversationAlertListConverter::class,
    AttachmentsListConverter::class,
    MessageTemplateListConverter::class,
)
/**
 * Abstract so that Room can generate the subclass, whose DAO getters return generated
 * implementations bound to this database.
 */
abstract class MessagingDatabase : RoomDatabase() {

    // DAOs

    abstract val conversationDAO: MessagingConversationDAO
    abstract val messageDAO: MessagingMessageDAO
    abstract val partnerDAO: MessagingPartnerDAO
    abstract val userDAO: MessagingUserDAO

    companion object {
        /**
         * Each call creates a separate database object over the same file.
         */
        fun build(context: Context): MessagingDatabase {
            // When no chain of the added migrations leads from the on-disk version to
            // DATABASE_VERSION, fallbackToDestructiveMigration makes Room drop and recreate all
            // tables, so stored data is lost instead of the open failing.
            return Room.databaseBuilder(
                context = context,
                klass = MessagingDatabase::class.java,
                name = DATABASE_NAME,
            ).addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
