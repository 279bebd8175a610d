/*
 * Maps an index of the detail items to a content type, and every index maps to null, so no content
 * type is distinguished.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.viewmodel.DetailItemViewModel

class AdDetailItemsIndexedTypeLambda(
    private val items: List<DetailItemViewModel>,
) : Function1<Int, Any?> {
    // No content type is given; the item is still read at the index
    override fun invoke(index: Int) = when (items[index]) {
        else -> null
    }
}
