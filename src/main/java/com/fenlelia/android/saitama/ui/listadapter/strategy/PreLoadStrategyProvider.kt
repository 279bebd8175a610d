/*
 * Chooses a preload strategy from a flag, hands it the product positions and row count, and
 * returns that strategy's ListedPositionsAdapter.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * Class responsible for choosing correct strategy.
 */
internal class PreLoadStrategyProvider(
    private val noPreLoadStrategy: NoPreLoadStrategy,
    private val defaultPreLoadStrategy: DefaultPreLoadStrategy,
    private val sameViewportDistancePreLoadStrategy: SameViewportDistancePreLoadStrategy,
) {
    fun createPositionWithPreLoad(
        preLoadAds: Boolean,
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter = when (preLoadAds) {
        // With preloading on, one preload slot is added per product and page capacity grows by the
        // same count.
        true -> defaultPreLoadStrategy
        // With preloading off, the positions come back unchanged.
        false -> noPreLoadStrategy
    }.createPositionWithPreLoad(positionForProductsInPage, rowsPerPage)
}
