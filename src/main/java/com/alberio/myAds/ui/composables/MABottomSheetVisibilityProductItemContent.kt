/*
 * Item lambda for a lazy list that casts the element at the given index to VisibilityProductItem
 * and renders it; any other element type throws ClassCastException.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MABottomSheetVisibilityProductItemContent(
    private val items: List<Any?>,
    private val onItemClick: (VisibilityProductItem) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        VisibilityProductMenuItem(items[index] as VisibilityProductItem, onItemClick)
    }
}
