/*
 * Pairs a new item list with an optional DiffUtil result, so UpdatableAdapter.syncList can choose
 * between dispatching the diff and a full refresh.
 */
package com.fenlelia.messaging.core.common.ui.base.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.common.data.utils.isNotNull

class UpdatedValues<ITEM_TYPE> constructor(
    items: List<ITEM_TYPE>,
    diffResult: DiffUtil.DiffResult? = null,
) {
    val items: List<ITEM_TYPE> = items

    val diffResult: DiffUtil.DiffResult? = diffResult

    val hasDiffResult: Boolean = diffResult.isNotNull()
}
