/*
 * Default row adjustment for ad lists: an AdCard row gets its card type recomputed from the cell
 * type and the ad, and every other row is returned as it is.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import io.reactivex.rxjava3.core.Single

interface AdListRowMapper<PR : AdListPageResult<*>> {

    fun map(pageResult: PR, cellType: AdsCellType): Single<List<AdListRow>>

    fun map(ad: AdDefinition, cellType: AdsCellType, source: AdListRow): AdListRow =
        when (source) {
            is AdListRow.AdCard -> source.updateCardType(cellType.toCardType(ad))
            else -> source
        }
}
