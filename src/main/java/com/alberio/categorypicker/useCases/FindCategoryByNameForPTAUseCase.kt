/*
 * Searches the publish category tree locally for categories whose name or synonyms contain any
 * word of the search text. On first use it loads the publish categories from the repository and
 * caches them in the instance's list, and later searches reuse that list. Matching walks the tree
 * level by level. A category that matches adds all its leaf descendants, and a category that does
 * not match is searched again through its children. Each outcome is wrapped as an empty, success
 * or error UI state.
 */
package com.alberio.categorypicker.useCases

import androidx.annotation.VisibleForTesting
import com.alberio.category.AdCategoryRepository
import com.alberio.category.entities.PublishAdCategory
import com.alberio.categorypicker.data.CategorySearchResult
import com.alberio.core.android.extensions.normalize
import kotlinx.coroutines.rx3.await

class FindCategoryByNameForPTAUseCase(
    private val adCategoryRepository: AdCategoryRepository
) {

    /**
     * Holds the cached top-level categories, filled on the first successful load and never
     * cleared, so later searches skip the repository; an empty response leaves it empty, so the
     * next search loads again.
     */
    private val parentCategories = mutableListOf<PublishAdCategory>()

    suspend operator fun invoke(searchText: String): CategorySearchUIState {
        // A text shorter than three characters, such as "ab", returns the empty state without
        // loading or matching anything.
        if (searchText.length < 3) {
            return CategorySearchUIState.CategorySearchEmptyState
        }
        return if (parentCategories.isEmpty()) {
            // If the load fails, the result is an error state instead of an exception, and nothing
            // is cached.
            adCategoryRepository.getPublishCategories()
                .map { categories ->
                    parentCategories.addAll(categories)
                    matchOnParentCategories(searchText, parentCategories)
                }
                .onErrorReturn { CategorySearchUIState.CategorySearchErrorState(it) }
                .await()
        } else {
            matchOnParentCategories(searchText, parentCategories)
        }
    }

    @VisibleForTesting
    internal fun matchOnParentCategories(
        searchText: String,
        parentCategories: List<PublishAdCategory>
    ) =
        mapToCategorySearchUIState(searchText, parentCategories.match(searchText))

    private fun mapToCategorySearchUIState(searchText: String, filteredCategories: List<PublishAdCategory>): CategorySearchUIState {
        return if (filteredCategories.isEmpty()) {
            CategorySearchUIState.CategorySearchEmptyState
        } else {
            CategorySearchUIState.CategorySearchSuccessState(
                filteredCategories.map {
                    CategorySearchResult(
                        adCategory = it,
                        searchText = searchText,
                        suggestionText = it.name
                    )
                }
            )
        }
    }

    private fun List<PublishAdCategory>.match(searchText: String): List<PublishAdCategory> {
        val filteredCategories = mutableListOf<PublishAdCategory>()
        // The text is trimmed and split on spaces, so "red chair" gives two words, and a category
        // counts as a match if either word matches.
        val searchParams = searchText.trim().split(" ").filter { it.isNotEmpty() }

        categoryTreeMatch(
            search = searchParams,
            parent = this,
            containedFinal = filteredCategories
        )
        return filteredCategories.toList()
    }

    private fun categoryTreeMatch(
        search: List<String>,
        parent: List<PublishAdCategory>,
        containedFinal: MutableList<PublishAdCategory>
    ) {
        // Splits this level into categories that match some search word and the rest; only the
        // rest are searched deeper, so a matched subtree is never visited twice.
        val (contained, remaining) = parent.partition { isContained(search, it) }

        if (contained.isNotEmpty()) {
            // Only leaves are kept from each matched subtree, so a matched leaf adds itself while
            // a matched parent adds its leaf descendants instead.
            containedFinal += toFinalList(toFlattenList(contained, mutableListOf()))
        }
        // For example, if parent A does not match but its child B does, B's leaves are added on
        // the next recursive pass.
        if (remaining.isNotEmpty()) {
            categoryTreeMatch(
                search,
                remaining.flatMap { it.publishChildCategories },
                containedFinal
            )
        }
    }

    private fun isContained(searchText: List<String>, category: PublishAdCategory): Boolean {
        return searchText.any { searchTextElement ->
            category.name.match(searchTextElement) ||
                category.synonyms.any { it.match(searchTextElement) }
        }
    }

    /**
     * Both strings are normalized before the substring check, so the category text must contain
     * the search word, not equal it.
     */
    private fun String.match(text: String): Boolean {
        val normalized = this.normalize()
        val normalizedText = text.normalize()
        return normalized.contains(normalizedText)
    }

    /**
     * Walks depth-first in preorder, appending each category before its children into the shared
     * list, and returns a copy of it.
     */
    private fun toFlattenList(
        parent: List<PublishAdCategory>,
        flattenList: MutableList<PublishAdCategory>
    ): List<PublishAdCategory> {
        parent.forEach {
            flattenList.add(it)
            toFlattenList(it.publishChildCategories, flattenList)
        }
        return flattenList.toList()
    }

    private fun toFinalList(flattenCategories: List<PublishAdCategory>): List<PublishAdCategory> {
        return flattenCategories.filter { it.publishChildCategories.isEmpty() }
    }
}
