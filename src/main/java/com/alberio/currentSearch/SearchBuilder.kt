/*
 * Builds `Search` objects for several entry points: a category, a category plus province, free
 * text plus location, caller filters, and a list of ad ids. The category-based paths share one
 * pipeline. They map the local category tree to search values, let the location use case adjust
 * them, then append default "orden" and "demanda" pickers only where those fields are missing.
 * Caller filters are stripped of category fields, so the category always comes from the tree.
 * Every result is wrapped in a `Single`.
 */
package com.alberio.currentSearch

import androidx.annotation.VisibleForTesting
import com.alberio.core.rx.toSingle
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.search.UpdateLocationOnCategoryChangeUseCase
import com.alberio.location.entities.AdLocation
import io.reactivex.rxjava3.core.Single

class SearchBuilder(
    private val localCategoryRepository: LocalCategoryRepository,
    private val localCategoryTreeToSearchValuesMapper: LocalCategoryTreeToSearchValuesMapper,
    private val getOrderFieldValueForCategory: GetOrderFieldValueForCategory,
    private val getAdTypeFieldValueForCategory: GetAdTypeFieldValueForCategory,
    private val updateLocationOnCategoryChangeUseCase: UpdateLocationOnCategoryChangeUseCase
) {

    /**
     * The location update runs before the defaults, so the defaults are appended to the already
     * adjusted list.
     */
    fun buildSearchWithCategory(categoryId: String): Single<Search> {
        // The tree is read when this method is called, not when the returned `Single` is
        // subscribed.
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        return localCategoryTreeToSearchValuesMapper.map(categoryTree).toSingle()
            .map { searchValues -> updateLocationOnCategoryChange(categoryId, searchValues) }
            .addDefaultOrderValue(categoryId)
            .addDefaultAdTypeValue(categoryId)
            .map(::Search)
    }

    /**
     * The province is applied after the whole category pipeline, on top of whatever location
     * values the use case left.
     */
    fun buildSearchWithCategoryAndProvince(categoryId: String, adLocation: AdLocation): Single<Search> {
        return buildSearchWithCategory(categoryId)
            .map { search ->
                search.addProvince(adLocation)
            }
    }

    /**
     * An existing "orden" value is kept as it is. Only when it is absent is the category default
     * looked up and appended, e.g. [cat] becomes [cat, orden].
     */
    private fun Single<List<SearchValue>>.addDefaultOrderValue(categoryId: String): Single<List<SearchValue>> {
        return map { searchValue ->
            if (searchValue.any { searchValue -> searchValue.fieldId == "orden" }) {
                searchValue
            } else {
                val defaultOrderValue = getOrderFieldValueForCategory.getDefaultValue(categoryId)
                searchValue + PickerSearchValue("orden", defaultOrderValue.value, defaultOrderValue.text)
            }
        }
    }

    /**
     * This works like the order default, but the category may have no ad type default. A null
     * default leaves the list unchanged.
     */
    private fun Single<List<SearchValue>>.addDefaultAdTypeValue(categoryId: String): Single<List<SearchValue>> {
        return map { searchValue ->
            if (searchValue.any { searchValue -> searchValue.fieldId == "demanda" }) {
                searchValue
            } else {
                val defaultAdTypeValue = getAdTypeFieldValueForCategory.getDefaultValue(categoryId)
                if (defaultAdTypeValue != null) {
                    searchValue + PickerSearchValue("demanda", defaultAdTypeValue.value, defaultAdTypeValue.text)
                } else {
                    searchValue
                }
            }
        }
    }

    /**
     * This is public only for tests. It delegates to the use case, which is invoked as a function.
     */
    @VisibleForTesting
    fun updateLocationOnCategoryChange(
        categoryId: String,
        searchValues: List<SearchValue>
    ): List<SearchValue> = updateLocationOnCategoryChangeUseCase(categoryId, searchValues)

    /**
     * No category tree is read here. The order uses the default meant for searches without a
     * category.
     */
    fun buildSearchFromLocationAndText(searchTerm: String, adLocation: AdLocation): Single<Search> {
        return Search()
            .addSearchTerm(searchTerm)
            .addProvince(adLocation)
            .addOrder(getOrderFieldValueForCategory.getDefaultValueForUncategorizedSearch())
            .toSingle()
    }

    /**
     * This path does no location update and adds no default order or ad type. The filtered values
     * are used as given.
     */
    fun buildSearchWithFilters(searchValues: List<SearchValue>): Single<Search> {
        return Single.just(filterCategoryFields(searchValues))
            .map { filteredSearchValues -> Search(values = filteredSearchValues) }
    }

    /**
     * The caller's filters are appended after the tree values. If they already hold "orden" or
     * "demanda", those values are kept and the defaults are skipped.
     */
    fun buildSearchWithCategoryAndFilters(categoryId: String, searchValues: List<SearchValue>): Single<Search> {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        return localCategoryTreeToSearchValuesMapper.map(categoryTree).toSingle()
            .map { categoryTreeSearchValues -> categoryTreeSearchValues +  filterCategoryFields(searchValues) }
            .map { searchValue -> updateLocationOnCategoryChange(categoryId, searchValue) }
            .addDefaultOrderValue(categoryId)
            .addDefaultAdTypeValue(categoryId)
            .map(::Search)
    }

    // Drops the category and subcategory fields, which come from the category tree instead
    private fun filterCategoryFields(searchValues: List<SearchValue>): List<SearchValue> {
        return searchValues.filterNot { searchValue ->
            searchValue.fieldId == "cat" ||
                    searchValue.fieldId == "subcategory1" || searchValue.fieldId == "subcategory2" ||
                    searchValue.fieldId == "subcategory3" || searchValue.fieldId == "subcategory4"
        }
    }

    /**
     * The ids are joined with commas into one text field, e.g. ["12", "34"] gives "12,34".
     */
    fun buildSearchWithAdIds(adIds: List<String>): Single<Search> {
        val searchValues = listOf(
            TextSearchValue(
                id = "ids",
                value = adIds.joinToString(separator = ",")
            )
        )
        return Search(searchValues).toSingle()
    }
}
