/*
 * Supplies form field data for the price field, optionally filled with price aggregation counts
 * from the current search's results. getRemote sends the price field to fetchFieldAggregationData.
 * When the feature flag is on, that method reads the current search, maps it to filter parameters
 * and asks the results repository for aggregations. Each price aggregation item then becomes a
 * data item. A disabled flag, empty parameters or a failed aggregation request all yield the
 * field's own data with an empty data list.
 */
package com.alberio.searchFilters.repository

import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.experiments.featureFlags.PriceAggregationsFeatureFlag
import com.alberio.formbuilder.repository.FieldDataRemoteRepository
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

    override fun getRemote(field: Field): Single<FieldData> {
        // Only the field with id "price" is served; any other id throws IllegalArgumentException
        // synchronously at call time, not as an error inside the returned Single.
        return when (field.id) {
            "price" -> fetchFieldAggregationData(field)
            else -> throw IllegalArgumentException()
        }
    }

    private fun fetchFieldAggregationData(field: Field): Single<FieldData> {
        return if (priceAggregationsFeatureFlag.isEnabled()) {
            // The search is read first and the aggregation request is chained onto it, so one
            // Single covers both steps.
            searchFiltersLiveRepository.get()
                .flatMap { search -> fetchSearchAggregations(search, field) }
        } else {
            Single.just(getPriceFieldData(field))
        }
    }

    private fun fetchSearchAggregations(search: Search, field: Field): Single<FieldData> {
        val searchParams = searchToSearchFiltersMapper.map(search, true)

        // With no filter parameters no aggregation request is made and the field comes back with
        // an empty list.
        return if (searchParams.isNotEmpty()) {
            searchResultsRepository.getSearchAggregations(searchParams)
                    .map { getPriceFieldData(field, it.price) }
                    .onErrorReturnItem(getPriceFieldData(field))
        } else {
            Single.just(getPriceFieldData(field))
        }
    }

    private fun getPriceFieldData(
        field: Field,
        priceCategory: AggregationCategory? = null
    ): FieldData {

        val items = priceCategory?.items
        // Each aggregation item becomes a DataItem of its value and its result count as text, so a
        // count of 12 gives the text "12"; a null category or null items gives an empty list.
        val datalist = items?.map { DataItem(it.value, it.totalResults.toString()) } ?: listOf()

        return FieldData(
                field.value,
                field.label,
                field.hint,
                datalist,
                field.isHidden,
                field.isDisabled,
                field.isRequired,
                mapOf(),
                field.constraints
        )
    }
}
