package com.alberio.kollection

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberio.kollection.internal.KollectionAdapter
import com.alberio.kollection.internal.KollectionViewHolder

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
        kollectionAdapter.update(items)
    }
}
