/*
 * Gives synchronous, one-shot access to the database held by MessagingDatabaseOwner, but only
 * while the owner reports isDatabaseCreatedNow as true. The lambda-taking methods run the caller's
 * extractor on the whole database or on one DAO. Their result goes to Optional.ofNullable, which
 * gets null when the flag is false, so the extractor never runs then. The no-argument overloads
 * return the DAO itself, or null. Nothing is cached, so every call reads the flag and the database
 * again.
 */
package com.fenlelia.messaging.core.common.data.database.dao

import androidx.arch.core.util.Function
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO

class AtomicDatabaseHandler internal constructor(private val owner: MessagingDatabaseOwner) {

    /**
     * Assumes the database is non-null whenever the flag is true; if it were null here, the !!
     * would throw NullPointerException instead of yielding null.
     */
    fun <T> execute(extractor: (database: MessagingDatabase) -> T): Optional<T> = Optional.ofNullable(
        if (owner.isDatabaseCreatedNow) {
            extractor(owner.database!!)
        } else {
            null
        }
    )

    fun <T> executeConversation(extractor: (database: MessagingConversationDAO) -> T): Optional<T> = Optional.ofNullable(
        if (owner.isDatabaseCreatedNow) {
            extractor(owner.database!!.conversationDAO)
        } else {
            null
        }
    )

    /**
     * Side-effect form of executeConversation: when the flag is false the function is skipped and
     * the caller is not told.
     */
    fun executeConversationConsumer(extractor: (database: MessagingConversationDAO) -> Unit) {
        if (owner.isDatabaseCreatedNow) {
            extractor(owner.database!!.conversationDAO)
        }
    }

    fun <T> executeMessages(extractor: (database: MessagingMessageDAO) -> T): Optional<T> = Optional.ofNullable(
        if (owner.isDatabaseCreatedNow) {
            extractor(owner.database!!.messageDAO)
        } else {
            null
        }
    )

    fun <T> executePartner(extractor: (database: MessagingPartnerDAO) -> T): Optional<T> = Optional.ofNullable(
        if (owner.isDatabaseCreatedNow) {
            extractor(owner.database!!.partnerDAO)
        } else {
            null
        }
    )

    /**
     * Takes an androidx Function rather than a Kotlin lambda, so the DAO is passed in through
     * apply.
     */
    fun <T> executeUser(extractor: Function<MessagingUserDAO, T>): Optional<T> = Optional.ofNullable(
        if (owner.isDatabaseCreatedNow) {
            extractor.apply(owner.database!!.userDAO)
        } else {
            null
        }
    )

    /**
     * Uses a safe call instead of !!, so a true flag with a null database yields null here rather
     * than throwing.
     */
    fun executeConversation(): MessagingConversationDAO? {
        return if (owner.isDatabaseCreatedNow) {
            owner.database?.conversationDAO
        } else {
            null
        }
    }

    fun executeMessages(): MessagingMessageDAO? {
        return if (owner.isDatabaseCreatedNow) {
            owner.database?.messageDAO
        } else {
            null
        }
    }

    fun executePartner(): MessagingPartnerDAO? {
        return if (owner.isDatabaseCreatedNow) {
            owner.database?.partnerDAO
        } else {
            null
        }
    }

    fun executeUser(): MessagingUserDAO? {
        return if (owner.isDatabaseCreatedNow) {
            owner.database?.userDAO
        } else {
            null
        }
    }
}
