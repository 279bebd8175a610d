/*
 * Names a saved search from its keyword, category and location through a localized string
 * template, choosing the template by whether a keyword exists. The name is then trimmed and
 * capitalized and returned as a Single.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.shared.R
import io.reactivex.rxjava3.core.Single

class DefaultSaveSearchNameGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
  private val stringResourcesRepository: StringResourcesRepository
) {
  fun generateName(search: Search): Single<String> {
    val decoratorSearch = searchFilterNaturalLanguageDecorator.withSearch(search)
    val keyword = decoratorSearch.keyword
    val category = decoratorSearch.category
    val searchLocation = decoratorSearch.searchLocation

    // With a keyword, the three-argument template is used; when the keyword is null, the elvis
    // branch falls back to the two-argument template with only category and location.
    val name = keyword?.let {
      stringResourcesRepository.get(
        R.string.saved_search_default_name_with_keyword,
        keyword,
        category,
        searchLocation
      )
    } ?: stringResourcesRepository.get(
      R.string.saved_search_default_name,
      category,
      searchLocation
    )

    // Trimming removes any whitespace left at either end of the filled template before the first
    // letter is capitalized.
    return name.trim().capitalized().toSingle()
  }
}
