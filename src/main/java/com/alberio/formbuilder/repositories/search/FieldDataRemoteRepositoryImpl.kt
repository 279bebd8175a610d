/*
 * Builds the price field's data for the search form, filling its options with result counts from
 * search aggregations of the current filters. getRemote dispatches on the field id, and
 * fetchFieldAggregationData chooses by feature flag between the aggregation path and a plain copy.
 * In every case getPriceFieldData copies the field's own attributes into the FieldData it returns.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.experiments.featureFlags.PriceAggregationsFeatureFlag
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.entity.AggregationCategory
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

internal class FieldDataRemoteRepositoryImpl(
    private val searchResultsRepository: SearchResultsRepository,
    private val searchFiltersLiveRepository: SearchFiltersLiveRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val priceAggregationsFeatureFlag: PriceAggregationsFeatureFlag
) : FieldDataRemoteRepository {

    private fun fetchFieldAggregationData(field: Field): Single<FieldData> {
        // With the flag off no request is made and the datalist is empty.
        return if (priceAggregationsFeatureFlag.isEnabled()) {
            searchFiltersLiveRepository.get()
                .flatMap { search ->
                    fetchSearchAggregations(search, field)
                }
        } else {
            Single.just(getPriceFieldData(field))
        }
    }

    private fun fetchSearchAggregations(search: Search, field: Field) =
        with(
            searchToSearchFiltersMapper.map(
                search = search,
                isNewFilters = true
            )
        ) {
            // Empty filters skip the request. A failed aggregation call falls back to the same
            // empty-datalist result instead of emitting an error.
            when {
                isEmpty() -> Single.just(getPriceFieldData(field))
                else -> searchResultsRepository.getSearchAggregations(this).map { aggregations ->
                    getPriceFieldData(field, aggregations.price)
                }
                    .onErrorReturnItem(getPriceFieldData(field))
            }
        }

    /**
     * Each aggregation item becomes a DataItem whose text is its result count, so totalResults 42
     * gives text "42". A null category or null items gives an empty datalist.
     */
    private fun getPriceFieldData(field: Field, priceCategory: AggregationCategory? = null): FieldData {
        with(field) {
            return FieldData(
                value,
                label,
                hint,
                priceCategory?.items?.map { item ->
                    DataItem(
                        value = item.value,
                        text = item.totalResults.toString()
                    )
                }.orEmpty(),
                isHidden,
                isDisabled,
                isRequired,
                emptyMap(),
                constraints
            )
        }
    }

    override fun getRemote(field: Field): Single<FieldData> {
        // Any id other than "price" throws at once instead of returning a failed Single.
        return when (field.id) {
            "price" -> fetchFieldAggregationData(field)
            else -> throw IllegalArgumentException()
        }
    }
}
