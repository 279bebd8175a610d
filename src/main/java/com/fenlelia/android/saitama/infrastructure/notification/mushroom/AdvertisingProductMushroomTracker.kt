/*
 * Turns self-contained product notifications into Mushroom events sent through the shared wrapper.
 * Each event carries the elapsed time, product id, raw position id and page. A response event also
 * carries an availability flag, and a failure event also carries the error. Chain status
 * notifications emit nothing.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct.ProductNotification
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

class AdvertisingProductMushroomTracker(
    private val mushroom: MushroomTrackerWrapper
) : AdvertisingProduct.ProductListener {
    /*
    * Mushroom tracker for saitama's products
    * */
    override suspend fun onNotification(notification: ProductNotification) {
        // These four values are read from the common ProductNotification type before branching, so
        // every emitted event is built from the same fields.
        val positionId = notification.product.positionId.value
        val productId = notification.product.productId
        val durationMs = notification.timeElapsed
        val page = notification.page
        // Available and NotAvailable both become AdResponseEvent and differ only in the boolean,
        // true versus false. Of the branches, only Failed adds the error.
        when (notification) {
            is SelfContainedProduct.AdNotification.Requested ->
                mushroom.emit(MushroomEvent.AdRequestedEvent(durationMs, productId, positionId, page))
            is SelfContainedProduct.AdNotification.Available ->
                mushroom.emit(MushroomEvent.AdResponseEvent(durationMs, productId, positionId, true, page))
            is SelfContainedProduct.AdNotification.NotAvailable ->
                mushroom.emit(MushroomEvent.AdResponseEvent(durationMs, productId, positionId, false, page))
            is SelfContainedProduct.AdNotification.Failed ->
                mushroom.emit(
                    MushroomEvent.AdFailedEvent(
                        durationMs,
                        productId,
                        positionId,
                        notification.error,
                        page
                    )
                )
            is SelfContainedProduct.AdNotification.Displayed ->
                mushroom.emit(MushroomEvent.AdDisplayedEvent(durationMs, productId, positionId, page))
            is SelfContainedProduct.AdNotification.Clicked ->
                mushroom.emit(MushroomEvent.AdClickedEvent(durationMs, productId, positionId, page))
            is ChainV1Product.ChainStatusNotification -> {
                // Chain notifications are not tracked
            }
        }
    }
}
