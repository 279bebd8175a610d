/*
 * Holds the home header title together with the search it was chosen for.
 */
package com.alberio.home.ui.viewModel

import com.alberio.core.android.extensions.TextValue
import com.alberio.home.logic.HomeSearch

data class HomeSearchState(
    val title: TextValue,
    val homeSearch: HomeSearch
)
