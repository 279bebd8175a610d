package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * Modify [ListedPositionsAdapter] with pre-loading strategy.
 */
internal sealed interface PreLoadStrategy {

    /**
     * Add pre-loading elements based on [positionForProductsInPage] and page capacity in ad [rowsPerPage].
     */
    fun createPositionWithPreLoad(
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter
}
