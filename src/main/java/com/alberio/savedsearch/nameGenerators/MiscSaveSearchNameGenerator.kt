/*
 * Names a saved search for miscellaneous categories by filling a localized template with the ad
 * type, then the most specific text available and the location. The name is trimmed, capitalized
 * and returned as a Single.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.shared.R
import io.reactivex.rxjava3.core.Single

class MiscSaveSearchNameGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator,
  private val stringResourcesRepository: StringResourcesRepository
) {
  fun generateName(search: Search): Single<String> {
    val decoratorSearch = searchFilterNaturalLanguageDecorator.withSearch(search)
    // orEmpty turns a missing ad type into an empty string, so the template always receives a
    // string argument in that slot.
    val adType = decoratorSearch.adType.orEmpty()
    val keyword = decoratorSearch.keyword
    val category = decoratorSearch.category
    val subCategory = decoratorSearch.subCategoryLevel1
    val searchLocation = decoratorSearch.searchLocation

    // The precedence is keyword first, then first-level subcategory, then category. A search that
    // has both a keyword and a subcategory uses the misc template with the keyword and category,
    // and the subcategory is ignored.
    val name = when {
      keyword != null -> stringResourcesRepository.get(
        R.string.saved_search_misc_name,
        adType,
        keyword,
        category,
        searchLocation
      )

      // Without a keyword, the subcategory or category takes the text slot of the with-keyword
      // template.
      subCategory != null -> stringResourcesRepository.get(
        R.string.saved_search_default_name_with_keyword,
        adType,
        subCategory,
        searchLocation
      )

      else -> stringResourcesRepository.get(
        R.string.saved_search_default_name_with_keyword,
        adType,
        category,
        searchLocation,
      )
    }

    // Trimming strips whitespace that the empty ad type can leave at the start, so capitalization
    // reaches the first real word.
    return name.trim().capitalized().toSingle()
  }
}
