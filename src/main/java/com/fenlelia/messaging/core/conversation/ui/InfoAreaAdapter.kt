/*
 * Shows the conversation header as a RecyclerView list of ConversationHeaderModel rows, each drawn
 * by a HeaderRenderer. List changes come in as UpdatedValues and are passed to the base
 * UpdatableAdapter sync, which reports them to this adapter through an AdapterListUpdateCallback.
 * Rows are identified by the hash of their model.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.ConversationHeaderProvider
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel
import com.fenlelia.messaging.core.conversation.ui.renderers.HeaderRenderer

internal class InfoAreaAdapter(
    private val conversationHeaderProvider: ConversationHeaderProvider?,
    private val messageClickListener: MessageClickListener,
    private val trackerManager: TrackerManager
) : UpdatableAdapter<RendererViewHolder<ConversationHeaderModel>, ConversationHeaderModel>() {

    /**
     * Equal models give the same id; when get returns null for a position, NO_ID is reported.
     */
    override fun getItemId(position: Int): Long {
        return get(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    /**
     * AdapterListUpdateCallback turns the computed inserts, removals, moves and changes into
     * notifyItem calls on this adapter, so only affected rows are redrawn.
     */
    override fun syncList(updatedValues: UpdatedValues<ConversationHeaderModel>) {
        super.syncList(updatedValues, AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: RendererViewHolder<ConversationHeaderModel>, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    /**
     * Every row uses the same header layout, so viewType is ignored, and the optional header
     * provider is passed on to each renderer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<ConversationHeaderModel> =
        LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_header, parent, false)
            .let { HeaderRenderer(it, conversationHeaderProvider, messageClickListener, trackerManager) }
}
