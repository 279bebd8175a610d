/*
 * Supplies canned message phrases for a set of category ids and filter values. The disk cache is
 * read first, and the network is used when that read fails. The chosen response is then scanned
 * for the group whose categories and filters match.
 */
package com.alberio.domain.contact.repository

import com.alberio.domain.contact.api.PredefinedPhrasesInterface
import com.alberio.domain.contact.api.PredefinedPhrasesResponse
import io.reactivex.rxjava3.core.Single

class PredefinedPhrasesRepository(
    private val predefinedPhrasesService: PredefinedPhrasesInterface,
    private val predefinedPhrasesDiskDataSource: PredefinedPhrasesDiskDataSource,
) {
    fun fetchPredefinedPhrasesFromNetwork(): Single<PredefinedPhrasesResponse> =
        predefinedPhrasesService.getAllPhrases().flatMap {
            predefinedPhrasesDiskDataSource.updatePredefinedPhrases(it)
                .onErrorComplete()
                .andThen(Single.just(it))
        }

    fun getPhrasesFromCategoryIds(
        categoryIds: List<String>,
        filters: Map<String, String>
    ): Single<List<String>> =
        predefinedPhrasesDiskDataSource.getAllPhrases()
            .onErrorResumeNext { fetchPredefinedPhrasesFromNetwork() }
            .map { response ->
                var phrasesList: List<String> = emptyList()

                // Each matching group replaces the previous result, so the last match in list
                // order wins; no match gives an empty list.
                for (categoryPhrases in response.categoryPhrasesList) {
                    // Example: categoryIds ["10"] matches a group whose categories are ["5",
                    // "10"].
                    val categoryListContainId = categoryPhrases.categories.any { id ->
                        id in categoryIds
                    }

                    // A group with no filters always passes; one requiring field "type" with value
                    // "rent" passes only if filters["type"] is "rent".
                    val filtersListMatchIndexConstraint = categoryPhrases.filters.all { filters[it.field] == it.value }

                    if (categoryListContainId && filtersListMatchIndexConstraint) {
                        phrasesList = categoryPhrases.phrases
                    }
                }
                phrasesList
            }
}
