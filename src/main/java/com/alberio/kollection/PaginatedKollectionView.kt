package com.alberio.kollection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberio.kollection.internal.KollectionViewHolder
import com.alberio.kollection.pagination.OnMoreElementsRequestedListener
import io.reactivex.rxjava3.core.Observable

/**
 * A vertical KollectionView that asks its listener for more elements when the last shown item is
 * within END_DISTANCE of the end of the list; it asks once per list size, while paging is enabled.
 */
class PaginatedKollectionView<T, V : KollectionItemView<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KollectionView<T, V>(context, attrs, defStyleAttr) {

    private var onMoreElementsRequestedListener: OnMoreElementsRequestedListener? = null
    private var pagingEnabled = true
    private var requestedAtItemCount = NOT_REQUESTED

    init {
        // Also called after a layout that changes the shown range, so a first page too short to
        // fill the list asks for the next one.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = requestMoreIfEndIsNear()
        })
    }

    fun configure(
        itemViewFactory: (viewType: Int) -> V,
        onMoreElementsRequestedListener: OnMoreElementsRequestedListener,
        getItemViewType: (T) -> Int = { 0 },
        viewHolderFactory: (V, Int) -> KollectionViewHolder<T>? = { _, _ -> null },
        viewModelComparisonFunction: (T, T) -> Boolean = { first, second -> first == second }
    ) {
        this.onMoreElementsRequestedListener = onMoreElementsRequestedListener
        configure(
            itemViewFactory,
            getItemViewType,
            viewModelComparisonFunction,
            viewHolderFactory = viewHolderFactory
        )
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    /**
     * Forgets the size at which more elements were last asked for, so the next end reached asks again.
     */
    fun refresh() {
        requestedAtItemCount = NOT_REQUESTED
    }

    /**
     * Emits the vertical scroll distance of each scroll step until disposed.
     */
    fun observeScroll(): Observable<Int> = Observable.create { emitter ->
        val listener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = emitter.onNext(dy)
        }
        addOnScrollListener(listener)
        emitter.setCancellable { removeOnScrollListener(listener) }
    }

    private fun requestMoreIfEndIsNear() {
        val itemCount = adapter?.itemCount ?: 0
        val lastShown = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        if (pagingEnabled && itemCount > 0 && itemCount != requestedAtItemCount &&
            lastShown >= itemCount - 1 - END_DISTANCE
        ) {
            requestedAtItemCount = itemCount
            onMoreElementsRequestedListener?.onMoreElementsRequested()
        }
    }

    private companion object {
        const val END_DISTANCE = 5
        const val NOT_REQUESTED = -1
    }
}
