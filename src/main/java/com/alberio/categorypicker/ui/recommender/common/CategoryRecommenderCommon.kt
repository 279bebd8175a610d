/*
 * Holds a composable top bar for the category recommender that always shows the same
 * string-resource title and passes back presses to the caller.
 */
package com.alberio.categorypicker.ui.recommender.common

import androidx.compose.runtime.Composable
import com.alberio.categorypicker.R
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string

@Composable
fun CategoryRecommenderTopBar(
    onBackPressed: () -> Unit
) {
    MABackTopBar(
        title = string(R.string.category_recommender_choose_category_group_title),
        onBack = onBackPressed
    )
}
