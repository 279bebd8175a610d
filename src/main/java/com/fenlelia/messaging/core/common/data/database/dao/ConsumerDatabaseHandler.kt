/*
 * Subscribes caller callbacks to the owner's database streams through a SchedulersTransformer and
 * returns the Disposable, which the caller must keep in order to cancel the work. Every
 * subscription supplies an error handler that does nothing. A failing stream therefore ends
 * without reaching the callback and without falling into RxJava's missing-onError path.
 */
package com.fenlelia.messaging.core.common.data.database.dao

import com.fenlelia.messaging.core.common.data.action.SchedulersTransformer
import com.fenlelia.messaging.core.common.data.base.ExecutionContext
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.database.MessagingDatabaseOwner
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.MessagingConversationDAO
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ConsumerDatabaseHandler(
    private val owner: MessagingDatabaseOwner,
    private val transformer: SchedulersTransformer
) {

    /**
     * Built on databaseFlowable, so the consumer can run once for each database the stream emits,
     * not only once.
     */
    fun execute(extractor: Consumer<MessagingDatabase>): Disposable = transformer.execute(owner.databaseFlowable)
        .subscribe(extractor, { ignoreDatabaseError(it) })

    /**
     * Built on databaseSingle: the database is mapped to its conversationDAO, and the function
     * runs at most once.
     */
    fun executeConversation(extractor: (database: MessagingConversationDAO) -> Unit): Disposable = transformer.execute(owner.databaseSingle)
        .map { extractConversationDao(it) }
        .subscribe({ consumeConversation(extractor, it) }, { ignoreConversationError(it) })

    private fun extractConversationDao(database: MessagingDatabase) = database.conversationDAO
    private fun consumeConversation(function: (database: MessagingConversationDAO) -> Unit, dao: MessagingConversationDAO) =
        function(dao)

    private fun ignoreConversationError(e: Throwable) {
        // do nothing
    }

    /**
     * Same as execute above, but the ExecutionContext is handed to the transformer together with
     * the stream.
     */
    fun execute(extractor: Consumer<MessagingDatabase>, ec: ExecutionContext): Disposable =
        transformer.execute(owner.databaseFlowable, ec)
            .subscribe(extractor, { ignoreDatabaseFlowableError(it) })

    private fun ignoreDatabaseFlowableError(e: Throwable) {
        // do nothing
    }

    private fun ignoreDatabaseError(e: Throwable) {
        // do nothing
    }

    companion object {
        fun createIo(creator: MessagingDatabaseOwner) = ConsumerDatabaseHandler(creator, SchedulersTransformer.createIo())
    }
}
