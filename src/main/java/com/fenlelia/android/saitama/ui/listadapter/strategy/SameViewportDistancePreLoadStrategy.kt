package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * Preload two spots earlier for each ad slot.
 * ListedPositionsAdapter() holds the number of pre loaded ads as well to properly calculate the ones in view port.
 */
internal class SameViewportDistancePreLoadStrategy : PreLoadStrategy {

    private fun calculateOffset(index: Int) : Int = index + 1 //preloading next element

    override fun createPositionWithPreLoad(positionForProductsInPage: Map<Int, AdapterPosition>, rowsPerPage: Int) : ListedPositionsAdapter {
        // Each product is shifted by its order index plus one, exactly as in the default strategy.
        // Example: {0:A, 3:B} becomes {1:A, 5:B}.
        val productMap = positionForProductsInPage.toList()
            .mapIndexed { index, pair ->
                calculateOffset(index) + pair.first to pair.second
            }
            .toMap()
        // Each preload goes VIEWPORT_DISTANCE slots before its product. In the example, A at 1
        // would need slot -1 and is dropped, while B at 5 gets slot 3. The capacity therefore
        // grows only by the number of preloads actually kept.
        val preLoadMap: Map<Int, AdapterPosition> =
            productMap
                .filter { it.key - VIEWPORT_DISTANCE >= 0 } //only preload if index valid
                .map { (key, value) ->
                    key - VIEWPORT_DISTANCE to AdapterPosition(value.positionId, -100001)
                }
                .toMap()
        //every ad will have a preloading one, so we need the same times more spots than without preloading
        // A preload landing on an earlier product's slot gives way to that product.
        return ListedPositionsAdapter(
            preLoadMap + productMap,
            preLoadMap.size + rowsPerPage
        )
    }
}
