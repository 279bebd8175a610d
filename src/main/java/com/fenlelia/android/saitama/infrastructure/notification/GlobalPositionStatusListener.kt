/*
 * Relays each position status notification to a list that holds only the logger, behind one status
 * listener.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.infrastructure.notification.log.PositionStatusLogger

class GlobalPositionStatusListener(
    logger: PositionStatusLogger,
) : Position.StatusListener {

    private val internalListeners: List<Position.StatusListener> = listOf(logger)

    /**
     * Each listener is awaited one by one, in list order.
     */
    override suspend fun onNotification(notification: Position.StatusNotification) {
        internalListeners.forEach { listener ->
            listener.onNotification(notification)
        }
    }
}
