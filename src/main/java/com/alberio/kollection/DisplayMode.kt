package com.alberio.kollection

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * How a KollectionView lays out its items: a vertical list, a horizontal row or a grid of columns.
 * With scrollEnabled false the list does not scroll and shows all its items at full size.
 */
sealed class DisplayMode(val scrollEnabled: Boolean) {

    object Vertical : DisplayMode(true)

    class Horizontal(scrollEnabled: Boolean = true) : DisplayMode(scrollEnabled)

    class Grid(val columns: Int, scrollEnabled: Boolean = true) : DisplayMode(scrollEnabled)

    internal fun createLayoutManager(context: Context): RecyclerView.LayoutManager = when (this) {
        is Grid -> object : GridLayoutManager(context, columns) {
            override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        }
        is Horizontal -> object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
        }
        Vertical -> LinearLayoutManager(context)
    }
}
