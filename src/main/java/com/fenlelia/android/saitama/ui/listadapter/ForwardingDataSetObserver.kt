/*
 * Forwards change events to another adapter, shifting each start index with getPositionInWrapper
 * so it accounts for ad rows placed between organic items. Item counts pass through unchanged.
 * Full changes and moves both become a full notifyDataSetChanged on the target adapter.
 */
package com.fenlelia.android.saitama.ui.listadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * An AdapterDataObserver that forwards data set events to [adapter],
 * translating the positions with [listedPositionsAdapter].
 *
 * @param adapter the adapter that receives the events
 * @param listedPositionsAdapter translates the positions
 */
class ForwardingDataSetObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val listedPositionsAdapter: ListedPositionsAdapter,
) : RecyclerView.AdapterDataObserver() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // For example, with rowsPerPage 5 and a single ad at page key 0, a change starting at
        // wrapped index 0 is forwarded as starting at index 1.
        adapter.notifyItemRangeChanged(
            listedPositionsAdapter.getPositionInWrapper(positionStart),
            itemCount,
        )
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(
            listedPositionsAdapter.getPositionInWrapper(positionStart),
            itemCount,
        )
    }

    /**
     * Moves are not translated, so every move makes the target adapter rebind everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(
            listedPositionsAdapter.getPositionInWrapper(positionStart),
            itemCount,
        )
    }
}
