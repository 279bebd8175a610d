/*
 * Wraps DAO results in RxJava Observables of Optional: each method runs its extractor against the
 * conversation DAO, the message DAO or the whole database when owner.database is non-null, and
 * otherwise returns emptyObservableOptional(). No isDatabaseCreatedNow check is made here.
 */
package com.oblera.domain.messaging.database.dao

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO
import com.oblera.domain.messaging.utils.emptyObservableOptional

import io.reactivex.Observable

/**
 * Class in charge to run reactive commands into the database
 */
class ObservableDatabaseHandler(private val owner: MessagingDatabaseOwner) {

    fun <T> executeConversation(
        extractor: (MessagingConversationDAO) -> T
    ): Observable<Optional<T>> =
        owner.database?.let {
            // The extractor runs at once, when the method is called, not on subscription; only its
            // result is wrapped.
            Optional.ofNullableObservable(extractor(it.conversationDAO))
        } ?: emptyObservableOptional()

    fun <T> executeMessage(extractor: (MessagingMessageDAO) -> T): Observable<Optional<T>> =
        owner.database?.let {
            Optional.ofNullableObservable(extractor(it.messageDAO))
        } ?: emptyObservableOptional()

    fun <T> execute(extractor: (MessagingDatabase) -> T): Observable<Optional<T>> =
        owner.database?.let {
            Optional.ofNullableObservable(extractor(it))
        } ?: emptyObservableOptional()
}
