/*
 * Builds the home header state from a HomeSearch by choosing a header title and pairing it with
 * that search.
 */
package com.alberio.home.ui.mapper

import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.home.R
import com.alberio.home.logic.HomeSearch
import com.alberio.home.ui.viewModel.HomeSearchState

class HomeSearchViewModelMapper(private val resourcesRepository: StringResourcesRepository) {

    fun map(homeSearch: HomeSearch): HomeSearchState {
        // Branch order matters: a default search wins even when near-me results are also set. The
        // last branch converts the resource id itself instead of a string looked up through the
        // repository.
        val headerTitle = when {
            homeSearch.isDefaultSearch -> resourcesRepository[R.string.home_header_title].toTextValue()
            homeSearch.showNearToMeResults -> resourcesRepository[R.string.home_header_near_me].toTextValue()
            else -> R.string.home_header_last_search.toTextValue()
        }

        return HomeSearchState(headerTitle, homeSearch)
    }
}
