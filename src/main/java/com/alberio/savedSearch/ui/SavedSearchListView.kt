/*
 * A frame layout that shows saved searches in a Kollection list. configure wires that list from
 * one SavedSearchKollectionConfiguration, which supplies the item views, view types, comparison
 * and change-payload functions and passes item actions to the caller's handler. update hands the
 * list new view models, and scrollToTop returns it to the first item.
 */
package com.alberio.savedSearch.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.fenlelia.android.extensions.view.bindView
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.KollectionView
import com.alberio.savedSearch.ui.item.SavedSearchListItemAction
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R

class SavedSearchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The id must exist in view_saved_search_list, which init inflates into this frame.
     */
    private val kollectionView: KollectionView<SavedSearchListItemViewModel, KollectionItemView<SavedSearchListItemViewModel>> by bindView(R.id.savedSearchKollectionView)

    init {
        // Passing true for attachToRoot adds the inflated views directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_saved_search_list, this, true)
    }

    fun configure(actionHandler: (SavedSearchListItemAction) -> Unit) {
        val configuration = SavedSearchKollectionConfiguration()
        kollectionView.configure(
            itemViewFactory = configuration.buildViewFactory(context, actionHandler),
            getItemViewType = configuration.viewTypeFactory(),
            viewModelComparisonFunction = configuration.viewModelComparisonFunction(),
            viewModelChangePayloadFunction = configuration.viewModelChangePayloadFunction()
        )
        // With change animations off, updated items are redrawn in place instead of cross-fading.
        kollectionView.itemAnimator = DefaultItemAnimator().also {
            it.supportsChangeAnimations = false
        }
    }

    fun scrollToTop() {
        kollectionView.smoothScrollToPosition(0)
    }

    fun update(viewModel: List<SavedSearchListItemViewModel>) {
        kollectionView.update(viewModel)
    }
}
