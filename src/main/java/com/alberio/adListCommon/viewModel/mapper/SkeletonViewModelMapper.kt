/*
 * Produces placeholder rows for loading, sized to match the user's cell type.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.viewModel.AdListRow

internal object SkeletonViewModelMapper {

    private const val SKELETON_ROWS_COUNT = 5

    /**
     * `SKELETON_ROWS_COUNT` + 1 gives six rows, with IDs "0" through "5".
     */
    private fun createSmallSkeletonList() = List(SKELETON_ROWS_COUNT + 1) { index ->
        AdListRow.SkeletonSmall(index.toString())
    }

    private fun createBigSkeletonList() = List(SKELETON_ROWS_COUNT + 1) { index ->
        AdListRow.SkeletonBig(index.toString())
    }

    /**
     * The `when` is exhaustive over both cell types, so adding a new type requires a branch here.
     */
    fun map(cellType: AdsCellType): List<AdListRow> {
        return when (cellType) {
            AdsCellType.SMALL -> createSmallSkeletonList()
            AdsCellType.BIG -> createBigSkeletonList()
        }
    }
}
