package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ui.DisplayedProductViews
import com.fenlelia.android.saitama.domain.product.ui.ProductView

/**
 * Describes a single ad that could be shown within the app
 *
 * @property productId the unique identifier for the ad product
 */
sealed class AdvertisingProduct(
    val productId: String,
    val positionId: PositionId,
    val trackingData: Map<String, Any?> = emptyMap(),
) {

    /**
     * Each product owns its own channel; subscribers registered here receive only this product's
     * notifications.
     */
    private val notificationChannel: Channel<ProductNotification> = Channel()

    /**
     * Retrieves the [ProductView] associated to the given ad id,
     * creates a new one and associates it with [saitamaAdId] if there's no one
     * already created
     *
     * @param saitamaAdId the unique identifier of the ad, to associate
     * it with a product view
     * @param removeFromParent whether the view is detached from its current parent before returning it
     */
    internal fun getProductView(
        saitamaAdId: SaitamaAdId,
        context: Context,
        removeFromParent: Boolean = true,
    ): ProductView {
        // The factory runs only when no view is stored yet for this ad id; later calls return the
        // same ProductView and never call createView again.
        return DisplayedProductViews.getOrPut(
            key = saitamaAdId,
            factory = {
                Log.d("Saitama", "Creating view $saitamaAdId")
                ProductView(
                    saitamaAdId = saitamaAdId,
                    view = createView(context, saitamaAdId)
                ) { view ->
                    Log.d("Saitama", "destroying view $saitamaAdId (${view.javaClass.name})")
                    // Pending notifications are dropped when the view is torn down, so none are
                    // delivered for a view that no longer exists.
                    notificationChannel.clear()
                    // A failing subclass teardown is only logged, so destroying one product view
                    // never propagates an exception to the caller.
                    runCatching {
                        destroyView(view)
                    }.onFailure {
                        Log.d("Saitama", "failed destroying view $saitamaAdId (${view.javaClass.name})")
                    }
                }
            }
        ).apply {
            // Detaching by default lets a reused view be attached to a new parent without the
            // caller removing it first.
            if (removeFromParent) {
                removeFromParent()
            }
        }
    }

    /**
     * Propagates the notification to the subscribed listeners
     *
     * @param notification the notification to propagate
     */
    fun notify(notification: ProductNotification) {
        notificationChannel.notify(notification)
    }

    /**
     * Called from the ProductView teardown with the view that createView produced for this
     * product.
     */
    abstract fun destroyView(view: View)

    /**
     * Creates and sets up the view that represents the product
     */
    abstract fun createView(context: Context, saitamaAdId: SaitamaAdId? = null): View

    /**
     * Subscribe a listener to the product notifications
     *
     * @param listener the listener that will be notified
     */
    open fun subscribe(listener: ProductListener) {
        notificationChannel.subscribe(listener)
    }

    /**
     * Unsubscribe the given listener from receiving product notifications
     *
     * @param listener the listener to unsubscribe
     */
    open fun unsubscribe(listener: ProductListener) {
        notificationChannel.unsubscribe(listener)
    }

    interface ProductListener : SaitamaNotification.Listener<ProductNotification>

    /**
     * Class that wraps an internal notification, to expose it as a public [SaitamaNotification]
     */
    sealed class ProductNotification(
        val product: AdvertisingProduct,
        val page: Int?,
        val timeElapsed: Long
    ) : SaitamaNotification
}
