/*
 * Gates every database call behind owner.isDatabaseCreatedNow: while that flag is false, the
 * extractor-based methods return an Optional built from null and the accessor methods return null,
 * without touching the database. While it is true, the extractor methods read owner.database with
 * !!, so they assume it is non-null whenever the flag is set, and hand the matching DAO, or the
 * whole database, to the caller's extractor.
 */
package com.oblera.domain.messaging.database.dao

import androidx.arch.core.util.Function

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO

/**
 * Class in charge to run commands into the database
 */
class AtomicDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    /**
     * A false flag and an extractor that returns null both give the same Optional, so callers
     * cannot tell them apart.
     */
    fun <T> executeConversation(extractor: (MessagingConversationDAO) -> T?): Optional<T?> =
        Optional.ofNullable(if (owner.isDatabaseCreatedNow) extractor(owner.database!!.conversationDAO) else null)

    /**
     * When the flag is false the consumer is skipped without any signal to the caller.
     */
    fun executeConversationConsumer(extractor: (MessagingConversationDAO) -> Unit) {
        if (owner.isDatabaseCreatedNow) extractor(owner.database!!.conversationDAO)
    }

    fun <T> executeMessages(extractor: (MessagingMessageDAO) -> T?): Optional<T?> =
        Optional.ofNullable(if (owner.isDatabaseCreatedNow) extractor(owner.database!!.messageDAO) else null)

    fun <T> executePartner(extractor: (MessagingPartnerDAO) -> T?): Optional<T?> =
        Optional.ofNullable(if (owner.isDatabaseCreatedNow) extractor(owner.database!!.partnerDAO) else null)

    /**
     * Takes an androidx Function rather than a Kotlin lambda, so it is called through apply.
     */
    fun <T> executeUser(extractor: Function<MessagingUserDAO, T>): Optional<T?> =
        Optional.ofNullable(if (owner.isDatabaseCreatedNow) extractor.apply(owner.database!!.userDAO) else null)

    /**
     * The accessor variants use a safe call instead of !!, so a null DAO is returned rather than
     * thrown.
     */
    fun executeConversation(): MessagingConversationDAO? =
        if (owner.isDatabaseCreatedNow) owner.database?.conversationDAO else null

    fun executeMessages(): MessagingMessageDAO? =
        if (owner.isDatabaseCreatedNow) owner.database?.messageDAO else null

    fun executePartner(): MessagingPartnerDAO? =
        if (owner.isDatabaseCreatedNow) owner.database?.partnerDAO else null

    fun executeUser(): MessagingUserDAO? =
        if (owner.isDatabaseCreatedNow) owner.database?.userDAO else null

    fun <T> execute(extractor: (MessagingDatabase) -> T?): Optional<T?> =
        Optional.ofNullable(if (owner.isDatabaseCreatedNow) extractor(owner.database!!) else null)
}
