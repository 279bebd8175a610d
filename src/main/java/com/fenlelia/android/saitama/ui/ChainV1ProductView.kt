/*
 * Shows a chain product's Android view inside Compose and hides it once the product reports
 * finishing without an ad. The factory subscribes a listener, which writes finish results into
 * remembered state, and the update callback reads that state to set visibility.
 */
package com.fenlelia.android.saitama.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A view wrapper that displays [ChainV1Product] inside of it.
 */
@Composable
internal fun ChainV1ProductView(
    saitamaAdId: SaitamaAdId,
    product: ChainV1Product,
    modifier: Modifier = Modifier,
) {
    val state = remember { mutableStateOf(ChainState.NOT_REQUESTED) }
    // The factory checks this flag so it subscribes the listener only while the flag is false.
    val listening = remember { mutableStateOf(false) }
    // Reading state.value inside update lets AndroidView rerun this lambda whenever a notification
    // changes the state.
    val updateView = remember(state) {
        { view: android.view.View ->
            when (state.value) {
                ChainState.NOT_REQUESTED -> { /* do nothing */ }
                // No branch sets the view back to visible, so once hidden it stays GONE.
                ChainState.NOT_LOADED_FINISHED -> view.visibility = android.view.View.GONE
                ChainState.LOADED -> { /* do nothing */ }
            }
        }
    }
    AndroidView(
        factory = { context ->
            if (!listening.value) {
                product.subscribe(object : AdvertisingProduct.ProductListener {
                    override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
                        // State is written on the main dispatcher, the same thread where update
                        // reads it.
                        withContext(Dispatchers.Main) {
                            // Other notification types leave the state unchanged.
                            when (notification) {
                                is ChainV1Product.ChainStatusNotification.FinishedWithAd ->
                                    state.value = ChainState.LOADED
                                is ChainV1Product.ChainStatusNotification.FinishedWithoutAd ->
                                    state.value = ChainState.NOT_LOADED_FINISHED
                                else -> Unit
                            }
                        }
                    }
                })
                listening.value = true
            }
            product.getProductView(saitamaAdId, context).view
        },
        modifier = modifier,
        update = updateView,
    )
}
