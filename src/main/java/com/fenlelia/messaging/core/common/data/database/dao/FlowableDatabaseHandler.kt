/*
 * Wraps reactive queries on the owner's database, or on one of its DAOs, so that every item
 * arrives as Optional.of(item). When the owner has no database, the extractor never runs and
 * Optional.emptyFlowable is returned; no isDatabaseCreatedNow check is made. All five methods
 * repeat the same chain, so a change to the error handling has to be made in each of them.
 */
package com.fenlelia.messaging.core.common.data.database.dao

import androidx.room.EmptyResultSetException
import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.dao.user.MessagingUserDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.MessagingPartnerDAO
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FlowableDatabaseHandler internal constructor(private val owner: MessagingDatabaseOwner) {

    /**
     * Room's EmptyResultSetException is turned into Optional.emptyFlowable, and any other error is
     * passed on unchanged. Because onErrorResumeNext switches streams, an extractor that emits A
     * and then fails with EmptyResultSetException yields Optional.of(A) followed by whatever
     * emptyFlowable emits. The original query is not resumed.
     */
    fun <T> execute(extractor: (database: MessagingDatabase) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database
            ?.run(extractor)
            ?.map { Optional.of(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { throwable ->
                if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
            }) ?: Optional.emptyFlowable<T>()

    fun <T> executeConversation(extractor: (database: MessagingConversationDAO) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.conversationDAO
            ?.run(extractor)
            ?.map { Optional.of(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { throwable ->
                if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
            }) ?: Optional.emptyFlowable<T>()

    fun <T> executeMessage(extractor: (database: MessagingMessageDAO) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.messageDAO
            ?.run(extractor)
            ?.map { Optional.of(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { throwable ->
                if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
            }) ?: Optional.emptyFlowable<T>()

    fun <T> executePartner(extractor: (database: MessagingPartnerDAO) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.partnerDAO
            ?.run(extractor)
            ?.map { Optional.of(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { throwable ->
                if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
            }) ?: Optional.emptyFlowable<T>()

    /**
     * Takes a Kotlin lambda, unlike AtomicDatabaseHandler.executeUser, which takes an androidx
     * Function.
     */
    fun <T> executeUser(extractor: (database: MessagingUserDAO) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.userDAO
            ?.run(extractor)
            ?.map { Optional.of(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { throwable ->
                if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
            }) ?: Optional.emptyFlowable<T>()
}
