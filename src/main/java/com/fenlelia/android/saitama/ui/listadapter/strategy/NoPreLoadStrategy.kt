/*
 * Implements PreLoadStrategy by adding no preload slots: the given positions and page row count
 * pass straight into the result.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * Strategy that leaves the [ListedPositionsAdapter] positions unchanged.
 */
internal class NoPreLoadStrategy : PreLoadStrategy {

    /**
     * No preload no changes.
     */
    override fun createPositionWithPreLoad(positionForProductsInPage: Map<Int, AdapterPosition>, rowsPerPage: Int): ListedPositionsAdapter {
        // Page capacity stays rowsPerPage because no extra preload spots are inserted.
        return ListedPositionsAdapter(
            positionForProductsInPage,
            rowsPerPage
        )
    }
}
