/*
 * Narrows the bus stream to one RtmMessage subtype; a collector receives only messages that are
 * instances of T.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.rtm

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Register a listener for a specific event
 */
internal inline fun <reified T : RtmMessage> RtmMessageBus.register(): Flow<T> {
    return flow().filterIsInstance<T>()
}
