/*
 * Turns a free-text query into domain search filters by wrapping the text in a
 * SearchFiltersRequest, posting it through AiSearchApi, and mapping the nested response into
 * SearchFilters. The private extension functions form the mapping chain, which flattens
 * search.filters into one domain object. No state is kept between calls, so concurrent requests do
 * not interfere.
 */
package com.alberio.ai.search.data

import com.alberio.ai.search.AiSearchRepository
import com.alberio.ai.search.data.api.AiSearchApi
import com.alberio.ai.search.data.api.model.FilterProvinceResponse
import com.alberio.ai.search.data.api.model.FilterRegionResponse
import com.alberio.ai.search.data.api.model.SearchFiltersRequest
import com.alberio.ai.search.data.api.model.SearchFiltersResponse
import com.alberio.ai.search.entity.SearchFilterCategory
import com.alberio.ai.search.entity.SearchFilterLocation
import com.alberio.ai.search.entity.SearchFilterPrice
import com.alberio.ai.search.entity.SearchFilterProvince
import com.alberio.ai.search.entity.SearchFilterRegion
import com.alberio.ai.search.entity.SearchFilters

internal class AiSearchRepositoryImpl(
    private val aiSearchApi: AiSearchApi
) : AiSearchRepository {

    private fun FilterProvinceResponse.toSearchFilterProvince(): SearchFilterProvince {
        return SearchFilterProvince(id = id, name = name)
    }

    private fun FilterRegionResponse.toSearchFilterRegion(): SearchFilterRegion {
        return SearchFilterRegion(id = id, name = name)
    }

    /**
     * Reads everything from search.filters. Keywords is always copied because the response
     * declares it non-null, while the price, category and location blocks become null when absent.
     * The category's categoryPath is dropped. For example, price {from 100, to 500} with no
     * location gives SearchFilterPrice(100, 500) and location null.
     */
    private fun SearchFiltersResponse.toSearchFilters(): SearchFilters {
        return SearchFilters(
            keywords = this.search.filters.keywords.value,
            price = this.search.filters.price?.let { price ->
                SearchFilterPrice(
                    from = price.from,
                    to = price.to,
                )
            },
            sellerType = this.search.filters.sellerType,
            category = this.search.filters.category?.let { category ->
                SearchFilterCategory(
                    id = category.id,
                    name = category.name,
                )
            },
            isShippable = this.search.filters.isShippable,
            itemCondition = this.search.filters.itemCondition,
            location = this.search.filters.location?.let { location ->
                SearchFilterLocation(
                    region = location.region?.toSearchFilterRegion(),
                    province = location.province?.toSearchFilterProvince()
                )
            },
            strategy = this.search.filters.strategy
        )
    }

    /**
     * Nothing here catches errors, so network or parsing failures from the API call reach the
     * caller as exceptions.
     */
    override suspend fun getFiltersFromTextSearch(text: String): SearchFilters {
        return aiSearchApi.getFiltersFromTextSearch(SearchFiltersRequest(text)).toSearchFilters()
    }
}
