package com.alberio.kollection

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alberio.kollection.internal.KollectionAdapter
import com.alberio.kollection.internal.KollectionViewHolder
import kotlin.reflect.KClass

/**
 * A RecyclerView that shows a list of items, each drawn by a KollectionItemView. configure sets how
 * item views are made (one per view type), how items are told apart and laid out; update shows a
 * new list, changing only the rows that differ.
 */
open class KollectionView<T, V : KollectionItemView<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var kollectionAdapter: KollectionAdapter<T, V>
    private var items: List<T> = emptyList()

    fun configure(
        itemViewFactory: (viewType: Int) -> V,
        getItemViewType: (T) -> Int = { 0 },
        viewModelComparisonFunction: (T, T) -> Boolean = { first, second -> first == second },
        viewModelChangePayloadFunction: (T, T) -> Any? = { _, _ -> null },
        viewHolderFactory: (V, Int) -> KollectionViewHolder<T>? = { _, _ -> null },
        displayMode: DisplayMode = DisplayMode.Vertical
    ) {
        layoutManager = displayMode.createLayoutManager(context)
        val itemWidth =
            if (displayMode is DisplayMode.Horizontal) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        kollectionAdapter = KollectionAdapter(
            itemViewFactory,
            getItemViewType,
            viewModelComparisonFunction,
            viewModelChangePayloadFunction,
            viewHolderFactory,
            itemWidth
        )
        adapter = kollectionAdapter
    }

    fun update(items: List<T>) {
        this.items = items
        kollectionAdapter.update(items)
    }

    /**
     * Scrolls to the first item of the given class; a negative offset leaves that many pixels
     * between the list's start and the item. No item of that class: nothing happens.
     */
    fun smoothScrollTo(itemClass: KClass<*>, smoothScroll: Boolean = true, offset: Int = 0) {
        val position = items.indexOfFirst { itemClass.isInstance(it) }
        if (position < 0) return
        if (!smoothScroll) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, -offset) ?: scrollToPosition(position)
            return
        }
        layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
            override fun getHorizontalSnapPreference() = SNAP_TO_START
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) - offset
        }.apply { targetPosition = position })
    }
}
