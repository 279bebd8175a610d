package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * Polls the server's unread-message counter at the interval (seconds) the server gives with each
 * answer. Collectors polling at the same time share the last answer while its interval lasts.
 */
class CountUnreadMessagesUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val unreadCounterApiClient: UnreadCounterApiClient,
    private val ioContext: CoroutineContext,
    private val timeProvider: TimeProvider,
) {
    @Volatile
    private var lastCounter: UnreadMessagesCounterDTO? = null

    @Volatile
    private var nextPollTime = 0L

    @get:JvmName("unreadMessagesFlow")
    val unreadMessagesFlow: Flow<Long> = flow {
        while (true) {
            val counter = currentCounter()
            emit(counter.unread)
            delay(counter.pollingTime.coerceAtLeast(1) * 1000L)
        }
    }.flowOn(ioContext)

    fun getUnreadMessagesFlow(): Flow<Long> = unreadMessagesFlow

    private suspend fun currentCounter(): UnreadMessagesCounterDTO {
        val cached = lastCounter
        if (cached != null && timeProvider.time < nextPollTime) return cached
        return unreadCounterApiClient.countUnreadMessages(getUserIdUseCase()).also {
            lastCounter = it
            nextPollTime = timeProvider.time + it.pollingTime * 1000L
        }
    }

    fun clear() {
        lastCounter = null
        nextPollTime = 0L
    }
}
