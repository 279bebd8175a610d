/*
 * Runs a list of ad products as a fallback chain inside one FrameLayout. createView builds the
 * container and shows the first product's view, and a shared listener subscribed to every inner
 * product then drives the chain. NotAvailable or Failed moves to the next index, and Available
 * finishes the chain. The chain reports its progress as its own status notifications. View swaps
 * run later on the main dispatcher, so createView must run before any advance reaches the
 * container.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.ChainV1Product.ChainStatusNotification.CurrentProductNotLoaded
import com.fenlelia.android.saitama.domain.product.ChainV1Product.ChainStatusNotification.FinishedWithAd
import com.fenlelia.android.saitama.domain.product.ChainV1Product.ChainStatusNotification.FinishedWithoutAd
import com.fenlelia.android.saitama.domain.product.ChainV1Product.ChainStatusNotification.Started
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [AdvertisingProduct] implementation that sends ad requests one after the other, until one is successful
 *
 * @property products the collection of ad products to iterate through
 */
internal class ChainV1Product(
    positionId: PositionId,
    val products: List<AdvertisingProduct>
) : AdvertisingProduct("chain-v1", positionId) {

    /**
     * Set by createView; every view swap and destroyView reads it.
     */
    private lateinit var container: FrameLayout
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Index of the product now being tried; it only grows, and reaching products.size means the
     * chain is used up.
     */
    private val currentProductIndex: AtomicInteger = AtomicInteger(FIRST_PRODUCT_INDEX)
    private val finished: AtomicBoolean = AtomicBoolean(false)
    /**
     * Index of the product that reported Available, or -1 if none; destroyView acts only when it
     * is set.
     */
    private var renderedProductIndex = -1
    /**
     * Index whose view currently sits in the container, so the next swap can hand that view back
     * to its own product's destroyView.
     */
    private var filledProductIndex = -1

    private val containedProductsListener = object : ProductListener {
        override suspend fun onNotification(notification: ProductNotification) {
            when (notification) {
                is SelfContainedProduct.AdNotification.Requested -> {
                    // Started is sent only while the index is still 0, so a Requested from the
                    // first attempt marks the chain start.
                    if (isFirstProduct())
                        started()
                }

                is SelfContainedProduct.AdNotification.Available -> {
                    finishedWithAd()
                }

                is SelfContainedProduct.AdNotification.NotAvailable,
                is SelfContainedProduct.AdNotification.Failed -> {
                    checkProductNotLoaded()
                }

                is SelfContainedProduct.AdNotification.Clicked,
                is SelfContainedProduct.AdNotification.Displayed -> {
                    // Ignore these notifications
                }

                is ChainStatusNotification -> {
                    // Ignore these notifications
                }
            }
        }
    }

    init {
        products.forEach {
            it.subscribe(containedProductsListener)
        }
    }

    private fun checkProductNotLoaded() {
        if (!hasMoreProducts())
            return finishedWithoutAd()
        else
            currentProductNotLoaded()
    }

    private fun currentProductNotLoaded() {
        notify(CurrentProductNotLoaded(this@ChainV1Product))
        // With three products, a failure at index 1 gives 2 and fills that product; a failure at
        // index 2 gives 3, which equals the size, so the chain finishes without an ad.
        val nextIndex = currentProductIndex.incrementAndGet()
        if (nextIndex >= products.size) {
            finishedWithoutAd()
        } else {
            fillWithNextProduct()
        }
    }

    private fun fillWithNextProduct(saitamaAdId: SaitamaAdId? = null) {
        // Runs on the main dispatcher because it changes the view hierarchy; the work happens
        // after this call returns.
        mainScope.launch {
            if (filledProductIndex >= 0 && container.childCount > 0)
                products[filledProductIndex].destroyView(container.getChildAt(0))
            container.removeAllViews()
            // A chain that has already finished, for example after Available, gets an emptied
            // container and no new view.
            if (!isFinished() && hasMoreProducts()) {
                filledProductIndex = currentProductIndex.get()
                products[filledProductIndex]
                    .let {
                        runCatching { it.createView(container.context, saitamaAdId) }
                            .onSuccess { view -> container.addView(view) }
                            .onFailure { e ->
                                Log.d("Saitama", "Error creating view in chain $positionId", e)
                                finishedWithoutAd()
                            }
                    }
            }
        }
    }

    private fun finishedWithAd() {
        finished.set(true)
        // Records the index at this moment so destroyView later targets the product that filled.
        renderedProductIndex = currentProductIndex.get()
        notify(FinishedWithAd(this@ChainV1Product))
    }

    private fun finishedWithoutAd() {
        finished.set(true)
        notify(FinishedWithoutAd(this@ChainV1Product))
    }

    private fun isFinished() = finished.get()

    private fun isFirstProduct() = currentProductIndex.get() == FIRST_PRODUCT_INDEX

    fun hasMoreProducts() = currentProductIndex.get() < products.size

    private fun started() {
        notify(Started(this@ChainV1Product))
    }

    companion object {
        const val FIRST_PRODUCT_INDEX = 0
    }

    /**
     * Chain status notifications always carry page 0 and elapsed time 0.
     */
    sealed class ChainStatusNotification(
        product: ChainV1Product
    ) : ProductNotification(product, 0, 0) {
        class Started(product: ChainV1Product) : ChainStatusNotification(product)
        class CurrentProductNotLoaded(product: ChainV1Product) : ChainStatusNotification(product)
        class FinishedWithAd(product: ChainV1Product) : ChainStatusNotification(product)
        class FinishedWithoutAd(product: ChainV1Product) : ChainStatusNotification(product)
    }

    /**
     * Outside listeners are also added to every inner product, so they receive the inner ad
     * notifications alongside the chain status ones.
     */
    override fun subscribe(listener: ProductListener) {
        products.forEach {
            it.subscribe(listener)
        }
        super.subscribe(listener)
    }

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        this.container = FrameLayout(context)
        // Only an exception thrown while launching is caught here; failures inside the coroutine
        // are caught and reported there.
        runCatching {
            fillWithNextProduct(saitamaAdId = saitamaAdId)
        }.exceptionOrNull()?.let {
            Log.d("Saitama", "Error creating view in chain $positionId", it)
            finishedWithoutAd()
        }
        return container
    }

    override fun destroyView(view: View) {
        if (renderedProductIndex >= 0) {
            // Given the chain's own container, the rendered product gets its first child instead,
            // or the container itself when it has no child.
            val target = if (::container.isInitialized && view === container) container.getChildAt(0) ?: view else view
            products[renderedProductIndex].destroyView(target)
        }

    }
}
