/*
 * Fans out each advertising context notification to a fixed pair of listeners, the logger and the
 * mushroom tracker, both given to the constructor. The list is private and never changed after
 * construction, so exactly these two receive every notification.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.context.AdvertisingContext.AdvertisingContextNotification
import com.fenlelia.android.saitama.domain.context.AdvertisingContext.AdvertisingContextNotificationListener
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextNotificationLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextNotificationMushroomTracker

/**
 * Class implementation for AdvertisingContextListener.
 * @param mushroomTracker tracker that is going to be notified for all events.
 * @param logger logger that is going to be notified for all events.
 */
class GlobalAdvertisingContextNotificationListener(
    mushroomTracker: AdvertisingContextNotificationMushroomTracker,
    logger: AdvertisingContextNotificationLogger
) : AdvertisingContextNotificationListener {

    /**
     * Internal listeners that are going to be notified for all events.
     */
    private val internalListeners: MutableList<AdvertisingContextNotificationListener> = mutableListOf<AdvertisingContextNotificationListener>().apply {
        // The logger is added first, so it receives each notification before the tracker.
        add(logger)
        add(mushroomTracker)
    }

    /**
     * Implementation of the listener, with notification of all internal listeners of a [AdvertisingContextNotification].
     * @param notification interface for which all notification have to be received in order to track it.
     */
    override suspend fun onNotification(notification: AdvertisingContextNotification) {
        // Each call suspends in turn, so the tracker is reached only after the logger's
        // onNotification returns. An exception from the logger keeps that notification from the
        // tracker.
        internalListeners.forEach { listener ->
            listener.onNotification(notification)
        }
    }
}
