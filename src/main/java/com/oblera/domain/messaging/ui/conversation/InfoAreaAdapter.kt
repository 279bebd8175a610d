/*
 * Shows conversation header models in a list, each bound by a HeaderRenderer. Models come from
 * UpdatableAdapter's get, and the header provider, click listener and tracker are passed on to
 * every renderer the adapter creates.
 */
package com.oblera.domain.messaging.ui.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider

internal class InfoAreaAdapter(
        private val conversationHeaderProvider: ConversationHeaderProvider,
        private val messageClickListener: MessageClickListener,
        private val trackerManager: TrackerManager
) : UpdatableAdapter<RendererViewHolder<ConversationHeaderModel>, ConversationHeaderModel>() {

    override fun onBindViewHolder(holder: RendererViewHolder<ConversationHeaderModel>, position: Int) {
        get(position)?.let {
            holder.initialise(it)
        }
    }

    /**
     * There is one view type, so every row is a header renderer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<ConversationHeaderModel> = HeaderRenderer(
            LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_header, parent, false),
            conversationHeaderProvider,
            messageClickListener,
            trackerManager
    )

    /**
     * The id comes from the model's hashCode, so equal models share an id and unequal ones can
     * collide; a missing model gives -1.
     */
    override fun getItemId(position: Int): Long = get(position)?.hashCode()?.toLong() ?: -1
}
