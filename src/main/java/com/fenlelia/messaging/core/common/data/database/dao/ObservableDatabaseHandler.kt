package com.fenlelia.messaging.core.common.data.database.dao

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.common.data.utils.emptyObservableOptional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessagingMessageDAO

import io.reactivex.Observable

/**
 * An helper class to deal with Room Database providing [Observable]
 *
 */
internal class ObservableDatabaseHandler(
    private val owner: MessagingDatabaseOwner
) {

    /**
     * This method from a [MessagingDatabase] instance try to apply the provided
     * [extractor] and return its result as [Optional].
     *
     * In case of not having a non null result from the extractor it will return an [Observable]
     * with an empty [Optional].
     *
     * Please note if the connection is not available at all, it will be an empty [Observable]
     * the same way but without experiencing an exception.
     *
     * @param extractor a function which takes a [MessagingDatabase] and returns a result as [T]
     * @return An [Observable] of [Optional] of [T]
     */
    fun <T : Any> execute(extractor: (MessagingDatabase) -> T) =
        owner.database
            ?.let { Optional.ofNullableObservable(extractor(it)) }
            ?: emptyObservableOptional()

    /**
     * This method from a [MessagingDatabase] instance will apply the provided
     * [extractor] on [MessagingConversationDAO] and return its result as [Optional].
     *
     * In case of not having a non null result from the extractor,
     * it will return an [Observable] with an empty [Optional].
     *
     * Please note if the connection is not available at all,
     * it will be an empty [Observable] the same way but without experiencing an exception.
     *
     * @param extractor a function which takes a [MessagingConversationDAO]
     * and returns a result as [T]
     * @return An [Observable] of [Optional] of [T]
     */
    fun <T : Any> executeConversation(extractor: (MessagingConversationDAO) -> T) =
        owner.database
            ?.let { Optional.ofNullableObservable(extractor(it.conversationDAO)) }
            ?: emptyObservableOptional()

    /**
     * This method from a [MessagingDatabase] instance will apply the provided
     * [extractor] on [MessagingMessageDAO] and return its result as [Optional].
     *
     * In case of not having a non null result from the extractor,
     * it will return an [Observable] with an empty [Optional].
     *
     * Please note if the connection is not available at all,
     * it will be an empty [Observable] the same way but without experiencing an exception.
     *
     * @param extractor a function which takes a [MessagingMessageDAO]
     * and returns a result as [T]
     * @return An [Observable] of [Optional] of [T]
     */
    fun <T : Any> executeMessage(extractor: (MessagingMessageDAO) -> T) =
        owner.database
            ?.let { Optional.ofNullableObservable(extractor(it.messageDAO)) }
            ?: emptyObservableOptional()
}
