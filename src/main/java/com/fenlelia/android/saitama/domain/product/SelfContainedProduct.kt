/*
 * Base for products that handle their own ad loading and display and report each stage of an ad's
 * life by passing an AdNotification to notify. Each stage method wraps this product, the page and
 * the elapsed time into one AdNotification subclass, and Failed also carries the error. Subclasses
 * may override the stage methods, but an override that does not call super sends no notification
 * for that stage.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.PositionId

/**
 * The constructor is protected, so only subclasses such as PlaceHolderProduct create instances;
 * the product id, position and tracking data go straight to AdvertisingProduct.
 */
abstract class SelfContainedProduct protected constructor(
    productId: String,
    positionId: PositionId,
    trackingData: Map<String, Any?>
) :
    AdvertisingProduct(productId, positionId, trackingData) {

    /**
     * Sealed with a private constructor, so only the six nested classes below can exist, and a
     * when over AdNotification can be exhaustive.
     */
    sealed class AdNotification private constructor(
        product: SelfContainedProduct,
        page: Int?,
        timeElapsed: Long
    ) : ProductNotification(product, page, timeElapsed) {
        class Requested(
            product: SelfContainedProduct,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)

        class NotAvailable(
            product: SelfContainedProduct,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)

        class Available(
            product: SelfContainedProduct,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)

        class Displayed(
            product: SelfContainedProduct,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)

        class Clicked(
            product: SelfContainedProduct,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)

        /**
         * Only this kind carries extra data: the Throwable that ended the attempt.
         */
        class Failed(
            product: SelfContainedProduct,
            val error: Throwable,
            page: Int?,
            timeElapsed: Long
        ) :
            AdNotification(product, page, timeElapsed)
    }

    /**
     * page may be null, and both page and timeElapsed are passed into the notification unchanged,
     * with no range check here.
     */
    open fun requested(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Requested(this, page, timeElapsed))
    }

    open fun notAvailable(page: Int?, timeElapsed: Long) {
        notify(AdNotification.NotAvailable(this, page, timeElapsed))
    }

    open fun available(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Available(this, page, timeElapsed))
    }

    open fun displayed(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Displayed(this, page, timeElapsed))
    }

    open fun clicked(page: Int?, timeElapsed: Long) {
        notify(AdNotification.Clicked(this, page, timeElapsed))
    }

    open fun failed(
        error: Throwable,
        page: Int?,
        timeElapsed: Long
    ) {
        notify(AdNotification.Failed(this, error, page, timeElapsed))
    }
}
