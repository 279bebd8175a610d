/*
 * Watches the ad product assigned to one placement and passes its outcome on to listeners as
 * position-level status events. At construction a private listener is subscribed to the product,
 * if there is one. That listener turns chain and self-contained product notifications into either
 * AdReceived or AdNotAvailable, with a NoAd or Failed reason, each carrying this position's id.
 * These events go out through a private Channel that outside callers join and leave with subscribe
 * and unsubscribe.
 */
package com.fenlelia.android.saitama.domain.position

import com.fenlelia.android.saitama.domain.experimentation.Experiment
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import com.fenlelia.android.saitama.domain.product.SelfContainedProduct

public class Position(
    val id: PositionId,
    val configuration: Configuration? = null,
    val product: AdvertisingProduct? = null,
    val experiment: Experiment? = null,
) {
    public data class Configuration(
        public val reservedMinHeight: Int? = null,
        public val listingOrganicPosition: Int? = null,
    )

    private val notificationChannel = Channel<StatusNotification>()

    public fun subscribe(listener: StatusListener) {
        notificationChannel.subscribe(listener)
    }

    public fun unsubscribe(listener: StatusListener) {
        notificationChannel.unsubscribe(listener)
    }

    private val internalProductsListener = object : AdvertisingProduct.ProductListener {
        override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
            // Any other notification type falls to else and produces no status.
            when (notification) {
                is ChainV1Product.ChainStatusNotification -> processChainNotification(notification)
                is SelfContainedProduct.AdNotification -> processAdNotification(notification)
                else -> Unit
            }
        }
    }

    /**
     * Kotlin initializes properties and init blocks in declaration order, so this block runs after
     * the channel and the listener exist. Placed above them, it would subscribe a listener that is
     * still null.
     */
    init {
        product?.subscribe(internalProductsListener)
    }

    private fun processAdNotification(notification: SelfContainedProduct.AdNotification) {
        // Ad notifications count only when this position's product is a SelfContainedProduct.
        // Otherwise they are ignored.
        if (product is SelfContainedProduct) {
            // Only outcome events produce a status. Requested, Clicked and Displayed do not.
            when (notification) {
                is SelfContainedProduct.AdNotification.Available -> adReceived()
                is SelfContainedProduct.AdNotification.NotAvailable -> noAd()
                is SelfContainedProduct.AdNotification.Failed -> failed(notification.error)
                is SelfContainedProduct.AdNotification.Requested,
                is SelfContainedProduct.AdNotification.Clicked,
                is SelfContainedProduct.AdNotification.Displayed,
                -> Unit
            }
        }
    }

    private fun processChainNotification(notification: ChainV1Product.ChainStatusNotification) {
        // A chain reports a status only once it has finished. Started and CurrentProductNotLoaded
        // are passed over.
        when (notification) {
            is ChainV1Product.ChainStatusNotification.Started -> Unit
            is ChainV1Product.ChainStatusNotification.CurrentProductNotLoaded -> Unit
            is ChainV1Product.ChainStatusNotification.FinishedWithAd -> adReceived()
            is ChainV1Product.ChainStatusNotification.FinishedWithoutAd -> noAd()
        }
    }

    private fun adReceived() {
        notify(StatusNotification.AdReceived(id))
    }

    private fun noAd() {
        notify(StatusNotification.AdNotAvailable(id, StatusNotification.AdNotAvailable.Reason.NoAd))
    }

    /**
     * A failure reaches listeners as AdNotAvailable, the same type used for no-fill, and is told
     * apart only by its Reason.
     */
    private fun failed(error: Throwable) {
        notify(
            StatusNotification.AdNotAvailable(
                id,
                StatusNotification.AdNotAvailable.Reason.Failed(error),
            )
        )
    }

    private fun notify(notification: StatusNotification) =
        notificationChannel.notify(notification)

    public interface StatusListener : SaitamaNotification.Listener<StatusNotification>

    /**
     * Each subclass overrides id, so id is part of its data-class equals. Because PositionId
     * compares only value, two events whose ids differ only in trackingData are equal.
     */
    public sealed class StatusNotification(public open val id: PositionId) : SaitamaNotification {
        public data class AdReceived(override val id: PositionId) : StatusNotification(id)
        public data class AdNotAvailable(
            override val id: PositionId,
            public val reason: Reason,
        ) : StatusNotification(id) {
            public sealed interface Reason {
                public object NoAd : Reason
                public data class Failed(val error: Throwable) : Reason
            }
        }
    }
}
