/*
 * Holds one page's advertising setup and wires listeners to its positions. Construction subscribes
 * the position-status listener to every position, and the product listener to a position's product
 * when it has one. clear removes both subscriptions. Callers reach positions only by id lookup or
 * through the key set, never through the map itself.
 */
package com.fenlelia.android.saitama.domain.configuration

import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct

data class AdvertisingConfiguration(
    val id: String = "n/a",
    val pageType: String = "n/a",
    val section: String = "n/a",
    val vertical: String = "n/a",
    val layout: String = "n/a",
    private val positions: Map<PositionId, Position> = emptyMap(),
    private val positionStatusListener: Position.StatusListener = object : Position.StatusListener { override suspend fun onNotification(notification: Position.StatusNotification) {} },
    private val productListener: AdvertisingProduct.ProductListener = object : AdvertisingProduct.ProductListener { override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {} }
) {

    // This runs on every construction, including copy(), so each copy subscribes the same
    // listeners again.
    init {
        positions.values.forEach {
            it.product?.subscribe(productListener)
            it.subscribe(positionStatusListener)
        }
    }

    fun clear() {
        positions.values.forEach {
            it.product?.unsubscribe(productListener)
            it.unsubscribe(positionStatusListener)
        }
    }

    // Returns null for an id that is not in the map.
    fun getPosition(positionId: PositionId): Position? = positions[positionId]

    fun getPositionIds(): Set<PositionId> = positions.keys

}
