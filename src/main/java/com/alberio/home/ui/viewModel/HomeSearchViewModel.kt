/*
 * Pairs a display title with the home search it belongs to.
 */
package com.alberio.home.ui.viewModel

import com.alberio.core.android.extensions.TextValue
import com.alberio.home.logic.HomeSearch

data class HomeSearchViewModel(
    val title: TextValue,
    val homeSearch: HomeSearch,
)
