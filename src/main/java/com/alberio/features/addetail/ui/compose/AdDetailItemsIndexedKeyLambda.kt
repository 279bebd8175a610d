/*
 * Adapts a two-argument key function to an index-only form by looking up the item at that index
 * before calling it.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.viewmodel.DetailItemViewModel

class AdDetailItemsIndexedKeyLambda(
    private val key: (index: Int, item: DetailItemViewModel) -> Any,
    private val items: List<DetailItemViewModel>,
) : Function1<Int, Any> {
    /**
     * An index outside items makes the list read throw IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
