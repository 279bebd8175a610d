/*
 * Broadcasts RtmMessage events only to collectors active when post is called; with no replay,
 * later collectors never see earlier messages.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.rtm

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A simple event bus that emits [RtmMessage] events.
 */
class RtmMessageBus {

    private val flow = MutableSharedFlow<RtmMessage>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun flow(): Flow<RtmMessage> = flow.asSharedFlow()

    fun post(event: RtmMessage) {
        // Never suspends: with one spare slot and DROP_OLDEST, slow collectors lose older unread
        // messages.
        flow.tryEmit(event)
    }
}
