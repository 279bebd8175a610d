/*
 * Maps the publication-date range of a deep-link filter response into a dias picker, and emits
 * nothing when the range is absent.
 */
package com.alberio.deeplink.mapper

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.SearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import com.alberio.deeplink.service.response.filter.RangeFilter
import io.reactivex.rxjava3.core.Single

internal class JobFiltersToSearchMapper : VerticalFiltersToSearchMapper {
    override fun getFilters(filters: FiltersResponse): Single<List<SearchValue>> {
        return listOfNotNull(getPublicationDateFilter(filters.publicationDate)).toSingle()
    }

    private fun getPublicationDateFilter(publicationDate: RangeFilter?): SearchValue? {
        // Only the lower bound is used and no label is set, so a range without from still yields a
        // picker with a null value.
        return publicationDate?.let { PickerSearchValue(id = "dias", value = publicationDate.from?.toString(), fieldText = null) }
    }
}
