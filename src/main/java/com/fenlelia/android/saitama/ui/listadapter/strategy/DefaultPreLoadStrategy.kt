package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * For each item as defined by [ListedPositionsAdapter], preload following item. All preloading elements
 * request the reserved position -100001.
 */
internal class DefaultPreLoadStrategy : PreLoadStrategy {

    /**
     * Each product shifts down by one more slot than the product before it, which leaves one free
     * slot in front of it for its preload entry.
     */
    private fun calculateOffset(index: Int) : Int = index + 1 //preloading next element

    override fun createPositionWithPreLoad(positionForProductsInPage: Map<Int, AdapterPosition>, rowsPerPage: Int) : ListedPositionsAdapter {
        val preLoadMap = mutableMapOf<Int, AdapterPosition>()
        // The result depends on the map's iteration order, since the index counts products in that
        // order. Example: {0:A, 3:B} becomes {1:A, 5:B}.
        val productMap = positionForProductsInPage
            .toList()
            .mapIndexed { index, pair ->
                pair.first + calculateOffset(index) to pair.second
            }
            .toMap()
        var isFirst = true
        var previousEntry: Map.Entry<Int, AdapterPosition>? = null
        productMap.entries.forEach { entry ->
            if (isFirst) {
                // The first product's preload always takes slot 0.
                preLoadMap[0] = AdapterPosition(entry.value.positionId, -100001)
                isFirst = false
            } else {
                // the preloading spot goes right after the previous product
                preLoadMap[previousEntry?.key!! + 1] = AdapterPosition(entry.value.positionId, -100001)
            }
            // Continuing the example, B's preload goes to 1 + 1 = 2. The final map is {0:preA,
            // 1:A, 2:preB, 5:B}.
            previousEntry = entry
        }
        //every ad will have a preloading one, so we need the same times more spots than without preloading
        return ListedPositionsAdapter(
            productMap + preLoadMap,
            preLoadMap.size + rowsPerPage
        )
    }
}
