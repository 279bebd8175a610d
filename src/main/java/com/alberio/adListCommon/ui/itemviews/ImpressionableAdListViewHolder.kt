/*
 * Wraps a list row view in a view holder that also reports impressions, keeping the last bound row
 * so the impression key and item can be read from it later.
 */
package com.alberio.adListCommon.ui.itemviews

import com.fenlelia.spain.impressiontracker.Impressionable
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.internal.KollectionViewHolder

class ImpressionableAdListViewHolder(
    adListKollectionItemView: KollectionItemView<AdListRow>
) : KollectionViewHolder<AdListRow>(adListKollectionItemView, 0), Impressionable<AdListRow> {

    private var currentViewModel: AdListRow? = null

    override fun bind(viewModel: AdListRow, payloads: List<Any>) {
        super.bind(viewModel, payloads)
        currentViewModel = viewModel
    }

    override fun distinctImpressionKey(): String {
        // Both accessors throw if called before the first bind, because the row is only stored
        // there.
        return currentViewModel!!.id
    }

    override fun impressionItem(): AdListRow {
        return currentViewModel!!
    }
}
