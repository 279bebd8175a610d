/*
 * Builds the suggestion list shown for a search text: recent searches from history, each tagged
 * with the id of a matching saved search, followed by category suggestions for the typed text.
 * invoke zips a recent-search pipeline with a suggestion pipeline. The suggestion pipeline fetches
 * categories on the io scheduler, maps them to ui models, appends an all-categories entry and can
 * prepend one for the current search's category. Recent searches are matched to saved searches by
 * comparing sets of normalized (field id, value) pairs, and subtitles and labels come from string
 * resources.
 */
package com.alberio.suggested.logic

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.plusAtStartIf
import com.alberio.core.android.extensions.plusAtStartIfNotNull
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.categoryId
import com.alberio.currentSearch.categoryName
import com.alberio.domain.search.suggested.SuggestedCategoriesRepository
import com.alberio.domain.search.suggested.SuggestedSearch
import com.alberio.domain.search.suggested.SuggestedSearchFilter
import com.alberio.recentSearch.logic.GetRecentSearchesUseCase
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator
import com.alberio.searchFilters.R
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.RecentSearchSuggestionLabelUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class GetSuggestedSearchesUseCase(
    private val suggestedCategoriesRepository: SuggestedCategoriesRepository,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val stringResourcesRepository: StringResourcesRepository,
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase
) {

    companion object {
        /**
         * Caps the recent part, including the header label when one is prepended, so an empty
         * search text shows the label plus at most five recents.
         */
        private const val MAX_RECENT_SEARCHES = 6
        /**
         * Caps the combined list for a non-empty search text only; the empty-text path is bounded
         * by MAX_RECENT_SEARCHES alone.
         */
        private const val MAX_SUGGESTED_SEARCHES = 10
        /**
         * These two keys, with the literal ids in filterInvalidValueFields, are dropped before a
         * recent search is compared with saved searches.
         */
        private const val LOAD_CAPACITY_FILTER_KEY = "loadCapacity"
        private const val MAX_WEIGHT_FILTER_KEY = "maxWeight"
    }

    /**
     * zipWith emits only when both sources succeed, so an error from the recent or saved searches
     * fails the whole result, while category repository errors were already turned into an empty
     * list. Example: 4 recents plus 8 categories, an all-categories entry and a current-category
     * entry make 14 items, and take keeps the 4 recents and the first 6 suggestions, so the
     * all-categories entry, which is last, is dropped first.
     */
    operator fun invoke(searchText: String, showCurrentCategorySuggestion: Boolean): Single<List<SuggestedSearchUiModel>> {
        return if (searchText.isEmpty()) {
            // With no text there is nothing to suggest categories for, so only recents are shown,
            // and toRecentViewModels adds the header label in this case.
            loadRecentSearches(searchText)
        } else {
            loadRecentSearches(searchText)
                .zipWith(
                    loadSuggestions(searchText, showCurrentCategorySuggestion)
                ) { recentSearches, suggestedSearches -> recentSearches + suggestedSearches }
                .map { searches -> searches.take(MAX_SUGGESTED_SEARCHES) }
        }
    }

    private fun loadSuggestions(
        searchText: String,
        showCurrentCategorySuggestion: Boolean
    ): Single<List<SuggestedSearchUiModel>> {
        // onErrorReturnItem sits before the maps, so an exception thrown inside them, such as from
        // toViewModel, still reaches the caller as an error.
        return suggestedCategoriesRepository.getSuggestedCategories(searchText)
            .subscribeOn(Schedulers.io())
            .logErrorsInTimber()
            .onErrorReturnItem(emptyList())
            .map { searches -> toViewModels(searches, searchText) }
            .map { suggestionsList -> addSearchInAllCategories(searchText, suggestionsList) }
            .map { suggestionsList ->
                addSearchInCurrentCategoryIfNeeded(
                    searchText,
                    suggestionsList,
                    showCurrentCategorySuggestion
                )
            }
    }

    private fun loadRecentSearches(searchText: String): Single<List<SuggestedSearchUiModel>> {
        // Recents are filtered by the text and capped after the label is prepended, and saved
        // searches are fetched only to tag matching recents with a saved-search id.
        return getRecentSearchesUseCase.execute().zipWith(
            getSavedSearchesUseCase.execute(),
            BiFunction { recentSearches, savedSearches ->
                toRecentViewModels(recentSearches, searchText, savedSearches)
                    .take(MAX_RECENT_SEARCHES)
            }
        )
    }

    private fun addSearchInCurrentCategoryIfNeeded(
        searchText: String,
        currentSuggestions: List<SuggestedSearchUiModel>,
        showCurrentCategorySuggestion: Boolean
    ): List<SuggestedSearchUiModel> {
        return when {
            // When no current category is set, or it already matches a suggestion, the helper
            // returns null and nothing extra is added.
            showCurrentCategorySuggestion ->
                currentSuggestions.plusAtStartIfNotNull(
                    getSearchInCurrentCategoryViewModel(searchText, currentSuggestions)
                )
            else -> currentSuggestions
        }
    }

    private fun addSearchInAllCategories(
        searchText: String,
        suggestions: List<SuggestedSearchUiModel>
    ): List<SuggestedSearchUiModel> {
        return suggestions + getSearchInAllCategoriesViewModel(searchText)
    }

    /**
     * The "palabras" filter carries the typed text as a keyword, and the empty category list
     * together with withInAllCategories marks the search as unrestricted.
     */
    private fun getSearchInAllCategoriesViewModel(searchText: String): CategorySuggestionUiModel {
        val allCategories = stringResourcesRepository.get(R.string.label_in_all_categories)

        return CategorySuggestionUiModel(
            keyword = searchText,
            searchText = searchText,
            categoryLabel = allCategories,
            fullSuggestionText = stringResourcesRepository.get(
                R.string.suggested_category_text,
                searchText,
                allCategories
            ),
            suggestion = SuggestedSearch(
                keyword = searchText,
                categoryNames = listOf(),
                filters = listOf(SuggestedSearchFilter("palabras", searchText, null)),
                withInAllCategories = true
            )
        )
    }

    private fun getSearchInCurrentCategoryViewModel(
        searchText: String,
        currentSuggestions: List<SuggestedSearchUiModel>
    ): SuggestedSearchUiModel? {
        // This blocks on the current search inside a map, which the pipeline's subscribeOn places
        // on the io scheduler.
        val currentCategory = currentSearchRepository.blockingGet().categorySearchValue
            ?: return null

        // A missing category id is compared as an empty string.
        return when (currentSuggestions.containsSuggestion(currentCategory.categoryId.orEmpty(), searchText)) {
            true -> null
            false -> getSearchInCurrentCategoryViewModel(currentCategory, searchText)
        }
    }

    @Suppress("UnnecessaryFilter", "FilterIsInstanceResultIsNeverNull")
    private fun filterInvalidValueFields(values: List<SearchValue>): List<SearchValue> {
        // Three passes run in order: values with no field value are removed, locations that fail
        // validateLocation are removed, and the listed field ids are excluded from the comparison.
        return values.filter { value ->
            value.fieldValue.isNotNullOrEmpty()
        }.filter {
            if (it.fieldId == "location") validateLocation(it) else true
        }.filter {
            it.fieldId !in setOf(
                "itemCondition",
                "isShippable",
                "reExtras",
                "floor",
                "financedPrice",
                MAX_WEIGHT_FILTER_KEY,
                LOAD_CAPACITY_FILTER_KEY
            )
        }
    }

    private fun validateLocation(searchValue: SearchValue): Boolean {
        // Geo locations are always accepted; any other type needs a non-empty decoded value, so a
        // named location with a blank value is discarded.
        val locationBundle = SearchLocationBuilder.decode(searchValue.fieldValue.orEmpty())

        val locationType = SearchLocationBuilder.getLocationType(locationBundle)

        return when (locationType) {
            SearchLocationType.GEO -> true
            else -> SearchLocationBuilder.getValue(locationBundle).isNotNullOrEmpty()
        }
    }

    private fun mapValuesToPair(value: SearchValue): Pair<String?, String?> {
        // Categories are compared by id rather than by raw value, and ranges are normalized so
        // missing bounds do not make two otherwise equal searches differ.
        return value.fieldId to when {
            value.fieldId == "cat" -> value.categoryId
            value.fieldId == "location" -> getLocationValue(value)
            value is RangeSearchValue -> getRangeValue(value)
            else -> value.fieldValue
        }
    }

    // Geo locations are compared by latitude, longitude and radius
    private fun getLocationValue(searchValue: SearchValue): String? {
        val locationBundle = SearchLocationBuilder.decode(searchValue.fieldValue.orEmpty())

        return if (SearchLocationBuilder.getLocationType(locationBundle) == SearchLocationType.GEO) {
            // For example latitude 40.4, longitude -3.7 and radius 10 give "40.4:-3.7:10";
            // joinToString writes a null element as "null".
            listOf(
                SearchLocationBuilder.getLatitude(locationBundle),
                SearchLocationBuilder.getLongitude(locationBundle),
                SearchLocationBuilder.getRadius(locationBundle)
            ).joinToString(":")
        } else {
            searchValue.fieldValue
        }
    }

    /**
     * Each missing bound is cleared from the value so only present bounds remain in fieldValue;
     * the second check reads the already updated value, so both bounds can be cleared in one call.
     */
    private fun getRangeValue(rangeSearchValue: RangeSearchValue): String? {
        var updatedRangeSearchValue = rangeSearchValue
        updatedRangeSearchValue = if (rangeSearchValue.from() == null) {
            updatedRangeSearchValue.clearFromValue()
        } else {
            rangeSearchValue
        }
        updatedRangeSearchValue = if (updatedRangeSearchValue.to() == null) {
            updatedRangeSearchValue.clearToValue()
        } else {
            updatedRangeSearchValue
        }

        return updatedRangeSearchValue.fieldValue
    }

    private fun filterBySearchTerm(searchText: String, it: SavedSearch.Local): Boolean {
        // The match is a case-sensitive substring test, so "bici" matches "bicicleta" but not
        // "Bici", and a recent with no text is dropped whenever a search text is given.
        return if (searchText.isNotNullOrEmpty()) {
            getSearchText(it)?.contains(searchText) ?: false
        } else {
            true
        }
    }

    /**
     * Prefers the text field stored in the search and falls back to the recorded search term.
     */
    private fun getSearchText(savedSearch: SavedSearch.Local): String? =
        savedSearch.search.searchTextFieldValue
            ?: savedSearch.searchTerm

    private fun toRecentViewModels(
        savedSearches: List<SavedSearch.Local>,
        searchText: String,
        otherSavedSearches: List<SavedSearch>
    ): List<SuggestedSearchUiModel> {
        // distinctBy keeps the first entry for each equal search, so later duplicates are dropped
        // before filtering. The cast in the text filter holds because toRecentViewModel always
        // builds a RecentSearchSuggestionUiModel. The header label is added only when at least one
        // recent survives and the search text is empty.
        return savedSearches
            .distinctBy { it.search }
            .filter { filterBySearchTerm(searchText, it) }
            .map {
                toRecentViewModel(
                    savedSearch = it,
                    searchText = searchText,
                    savedSearchId = recentIsSavedSearch(it, otherSavedSearches)
                )
            }
            .filter { (it as RecentSearchSuggestionUiModel).text.isNotNullOrEmpty() }
            .plusAtStartIf(RecentSearchSuggestionLabelUiModel) { it.isNotEmpty() && searchText.isEmpty() }
    }

    private fun recentIsSavedSearch(
        savedSearch: SavedSearch.Local,
        savedSearches: List<SavedSearch>
    ): String? {
        // Both the recent side and each candidate below are cleaned with filterInvalidValueFields,
        // so excluded fields and invalid locations do not affect the comparison. The first saved
        // search with an equal set supplies the id, and null means no match.
        val savedMappedValues = filterInvalidValueFields(savedSearch.search.values)
            .map {
                mapValuesToPair(it)
            }.toSet()

        return savedSearches.find { candidate ->
            val mappedValues = filterInvalidValueFields(candidate.search.values)
                .filter { !it.fieldValue.isNullOrEmpty() }
                .map {
                    mapValuesToPair(it)
                }.toSet()

            // Comparing sets ignores the order of values and collapses duplicate pairs.
            mappedValues == savedMappedValues
        }?.id
    }

    private fun toRecentViewModel(
        savedSearch: SavedSearch.Local,
        searchText: String,
        savedSearchId: String?
    ): SuggestedSearchUiModel =
        RecentSearchSuggestionUiModel(
            id = savedSearch.id,
            query = searchText,
            text = savedSearch.search.searchTextFieldValue ?: savedSearch.searchTerm.orEmpty(),
            filters = getRecentSubtitle(savedSearch.search),
            savedSearchId = savedSearchId,
            search = savedSearch.search
        )

    private fun getRecentSubtitle(search: Search): String {
        val category = getCategoryLabel(search)
        val location = getLocationLabel(search)
        val itemCondition = getItemConditionLabel(search)

        // The item-condition format is used only when the decorator yields a condition; otherwise
        // the two-part default format with category and location is used.
        return itemCondition?.let {
            stringResourcesRepository.get(
                R.string.recent_search_subtitle_with_item_condition,
                category,
                location,
                it
            )
        }
            ?: stringResourcesRepository.get(
                R.string.recent_search_subtitle_default,
                category,
                location
            )
    }

    private fun getCategoryLabel(search: Search): String {
        // A search without a category name is labelled as all categories.
        return search.categoryName ?: stringResourcesRepository.get(R.string.item_all_categories)
    }

    private fun getLocationLabel(search: Search): String {
        val encodedLocation = search.locationField?.fieldValue.orEmpty()
        val decodedLocation = SearchLocationBuilder.decode(encodedLocation)
        val locationNameText = SearchLocationBuilder.getText(decodedLocation)

        // When the decoded location has no text, a "no location filter" label is shown instead.
        return if (locationNameText.isNullOrEmpty()) {
            stringResourcesRepository.get(R.string.label_location_filter_not_present)
        } else {
            locationNameText
        }
    }

    private fun getItemConditionLabel(search: Search): String? =
        searchFilterNaturalLanguageDecorator.withSearch(search).itemCondition

    private fun toViewModels(
        searches: List<SuggestedSearch>,
        searchText: String
    ): List<SuggestedSearchUiModel> {
        return searches.map { toViewModel(it, searchText) }
    }

    private fun toViewModel(search: SuggestedSearch, searchText: String): SuggestedSearchUiModel {
        // This requires a non-empty categoryNames list; last() throws on an empty list and fails
        // the suggestion pipeline. The deepest category name is shown, and the suggestion keeps
        // the repository's search unchanged.
        val categoryName = search.categoryNames.last()
        val presentableSearchName = search.keyword

        return CategorySuggestionUiModel(
            keyword = presentableSearchName,
            searchText = searchText,
            categoryLabel = search.categoryNames.last(),
            fullSuggestionText = stringResourcesRepository.get(
                R.string.suggested_category_text, search.keyword, categoryName
            ),
            suggestion = search
        )
    }

    /**
     * Unlike the all-categories entry, this search adds a "cat" filter with the current category's
     * id and name, with empty strings when either is missing.
     */
    private fun getSearchInCurrentCategoryViewModel(
        currentCategory: SearchValue,
        searchText: String
    ): CategorySuggestionUiModel {
        return CategorySuggestionUiModel(
            keyword = searchText,
            searchText = searchText,
            categoryLabel = currentCategory.categoryName.orEmpty(),
            fullSuggestionText = stringResourcesRepository.get(
                R.string.suggested_category_text, searchText, currentCategory.categoryName.orEmpty()
            ),
            suggestion = SuggestedSearch(
                keyword = searchText,
                categoryNames = listOf(),
                filters = listOf(
                    SuggestedSearchFilter("palabras", searchText, null),
                    SuggestedSearchFilter(
                        "cat",
                        currentCategory.categoryId.orEmpty(),
                        currentCategory.categoryName.orEmpty()
                    )
                ),
                withInAllCategories = true
            )
        )
    }
}

/*
 * Checks whether a suggestion list already holds a category suggestion for a given category and
 * keyword. The category is read from the filter whose id is "cat".
 */
@Suppress("SameParameterValue")
private fun SuggestedSearch.containsCategory(fieldId: String?) =
    filters.firstOrNull { it.id == "cat" }?.value == fieldId

/**
 * A null category id matches suggestions that have no "cat" filter. The keyword comparison is
 * exact, so a null search text matches only a null keyword.
 */
internal fun List<SuggestedSearchUiModel>.containsSuggestion(
    withCategoryId: String?,
    andSearchText: String?
) = any {
    it is CategorySuggestionUiModel &&
        it.suggestion.containsCategory(fieldId = withCategoryId) &&
        it.suggestion.keyword == andSearchText
}
