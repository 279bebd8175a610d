/*
 * Contract for building the header row of an ad list, either from a loaded page result or as a
 * placeholder while the page is loading.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListPageResult
import com.alberio.adListCommon.viewModel.AdListRow

interface AdListHeaderViewModelMapper {
    fun map(pageResult: AdListPageResult<*>, adsCellType: AdsCellType): AdListRow.Header
    fun mapLoading(adsCellType: AdsCellType): AdListRow.Header
}
