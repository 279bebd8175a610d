/*
 * Adapts provideListItemViewModel into a three-argument function. It builds a row from an ad, its
 * cell type and the previous row.
 */
package com.alberio.adList.ui

import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.viewModel.AdListRow

internal class ProvideListItemReference(
    private val receiver: NewSearchResultsViewModel,
) : Function3<AdDefinition, AdsCellType, AdListRow, AdListRow> {
    override fun invoke(
        ad: AdDefinition,
        cellType: AdsCellType,
        previousState: AdListRow,
    ): AdListRow = receiver.provideListItemViewModel(ad, cellType, previousState)
}
