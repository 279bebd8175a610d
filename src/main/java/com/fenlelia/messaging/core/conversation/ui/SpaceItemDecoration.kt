package com.fenlelia.messaging.core.conversation.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spaceBetweenItems] pixels between consecutive items of a list, along its orientation. */
class SpaceItemDecoration(private val spaceBetweenItems: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = spaceBetweenItems else outRect.top = spaceBetweenItems
    }
}
