/*
 * Hosts a KollectionView list of recent-search rows inside a FrameLayout, inflating the layout in
 * init and binding the list from it by id. configure builds row views through
 * RecentSearchKollectionConfiguration, routes every row action to a caller-supplied handler, and
 * installs the comparison and change-payload functions used when lists are diffed. update then
 * hands each new list of row view models to the KollectionView.
 */
package com.alberio.recentSearch.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.fenlelia.android.extensions.view.bindView
import com.alberio.kollection.KollectionView
import com.alberio.recentSearch.ui.item.RecentSearchItemView
import com.alberio.recentSearch.ui.item.RecentSearchListItemAction
import com.alberio.recentSearch.ui.viewModel.RecentSearchListItemViewModel
import com.alberio.searchFilters.R

class RecentSearchListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val kollectionView: KollectionView<RecentSearchListItemViewModel, RecentSearchItemView>
        by bindView(R.id.recentSearchKollectionView)

    init {
        // attachToRoot set to true adds the inflated children directly to this FrameLayout, where
        // the kollectionView binding finds them.
        LayoutInflater.from(context).inflate(R.layout.view_recent_search_list, this, true)
    }

    fun configure(actionHandler: (RecentSearchListItemAction) -> Unit) {
        val configuration = RecentSearchKollectionConfiguration()
        kollectionView.configure(
            configuration.viewFactory(context) {
                actionHandler(it)
            },
            viewModelComparisonFunction = configuration.viewModelComparisonFunction(),
            viewModelChangePayloadFunction = configuration.viewModelChangePayloadFunction(),
        )
        // Turning off change animations stops rows rebound with a change payload from cross-fading
        // between old and new content.
        kollectionView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
    }

    fun update(viewModel: List<RecentSearchListItemViewModel>) {
        kollectionView.update(viewModel)
    }
}
