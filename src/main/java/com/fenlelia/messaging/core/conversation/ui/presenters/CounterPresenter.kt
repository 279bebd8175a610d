package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.ui.actions.RegisterToNotificationHandlerPool
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Shows the count of unread messages while the screen is resumed; a message arriving in real time
 * or by notification drops the cached count so that the next poll asks the server again.
 */
class CounterPresenter(
    coroutineContext: CoroutineContext,
    private val countUnreadMessagesUseCase: CountUnreadMessagesUseCase,
    private val rtmMessageBus: RtmMessageBus,
    private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
    private val ui: Ui
) : CoroutineScopePresenter(coroutineContext) {

    private var jobs: List<Job> = emptyList()

    override fun update() {
        pause()
        jobs = listOf(
            launch {
                countUnreadMessagesUseCase.unreadMessagesFlow.collect { ui.showUnreadMessagesCounter(it) }
            },
            launch {
                merge(rtmMessageBus.flow().filterIsInstance<RtmNewInMessage>(), registerToNotificationHandlerPool.flow())
                    .collect { countUnreadMessagesUseCase.clear() }
            }
        )
    }

    override fun pause() {
        jobs.forEach { it.cancel() }
    }

    interface Ui {
        fun showUnreadMessagesCounter(count: Long)
    }
}
