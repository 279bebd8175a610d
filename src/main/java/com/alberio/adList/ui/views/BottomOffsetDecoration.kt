package com.alberio.adList.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberio.ads.R

/**
 * Leaves room under the last row of the refreshable ad list, so the last card can scroll clear of
 * what floats over the list's bottom edge.
 */
object BottomOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.ad_list_bottom_offset)
        }
    }
}
