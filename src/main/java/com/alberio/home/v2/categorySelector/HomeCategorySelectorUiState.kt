/*
 * Holds the category list the selector shows; it stays empty until loading succeeds.
 */
package com.alberio.home.v2.categorySelector

import com.alberio.home.ui.HomeCategoryViewModel

data class HomeCategorySelectorUiState(
    val categories: List<HomeCategoryViewModel> = emptyList()
)
