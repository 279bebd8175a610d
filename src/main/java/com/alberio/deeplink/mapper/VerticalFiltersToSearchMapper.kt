/*
 * Contract shared by each vertical's mapper: turn one FiltersResponse into that vertical's search
 * values, delivered as a Single.
 */
package com.alberio.deeplink.mapper

import com.alberio.currentSearch.SearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import io.reactivex.rxjava3.core.Single

interface VerticalFiltersToSearchMapper {

    fun getFilters(filters: FiltersResponse): Single<List<SearchValue>>
}
