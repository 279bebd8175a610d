/*
 * Forwards each advertising product notification to a logger and then a tracker, acting as the
 * single product listener for both.
 */
package com.fenlelia.android.saitama.infrastructure.notification

import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingProductLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingProductMushroomTracker

class GlobalAdvertisingProductListener(
    mushroomTracker: AdvertisingProductMushroomTracker,
    logger: AdvertisingProductLogger,
) : AdvertisingProduct.ProductListener {

    private val internalListeners: List<AdvertisingProduct.ProductListener> = listOf(logger, mushroomTracker)

    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
        // Listeners run one after another in this coroutine, and the tracker only sees a
        // notification once the logger's call returns.
        internalListeners.forEach { listener ->
            listener.onNotification(notification)
        }
    }
}
