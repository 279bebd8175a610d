/*
 * Shows conversation footer rows, such as the typing indicator, through
 * TypingIndicatorFooterRenderer, whose presenters come from the supplied factory. syncList applies
 * changes through a list update callback on this adapter and then passes the layout manager to
 * scrollToFirstPositionIfFirstItemIsVisible. Each renderer's footer presenter joins one shared
 * binder, and onDestroy terminates all of them, so the owner must call it.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlelia.messaging.core.R_2
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.PresenterLifeCycleBinder
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.conversation.ui.model.ConversationFooterModel
import com.fenlelia.messaging.core.conversation.ui.presenters.FooterPresenter
import com.fenlelia.messaging.core.conversation.ui.renderers.TypingIndicatorFooterRenderer
import com.bumptech.glide.RequestManager

class TypingIndicatorAdapter(
    private val layoutManager: LinearLayoutManager,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    private val footerPresenterFactory: (FooterPresenter.Ui) -> FooterPresenter
) : UpdatableAdapter<RendererViewHolder<ConversationFooterModel>, ConversationFooterModel>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    /**
     * The id is the item's hashCode widened to Long; a position where get returns null gives -1.
     */
    override fun getItemId(position: Int): Long = get(position)?.hashCode()?.toLong() ?: -1

    /**
     * Every row reports type -1, so onCreateViewHolder ignores viewType and always inflates the
     * footer layout.
     */
    override fun getItemViewType(position: Int): Int = -1

    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }

    override fun syncList(updatedValues: UpdatedValues<ConversationFooterModel>) {
        super.syncList(updatedValues, AdapterListUpdateCallback(this))
        // Runs only after the update has been dispatched, so the scroll check sees the new rows.
        scrollToFirstPositionIfFirstItemIsVisible(layoutManager)
    }

    override fun onBindViewHolder(holder: RendererViewHolder<ConversationFooterModel>, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<ConversationFooterModel> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R_2.layout.mc_conversation_typing_indicator_footer, parent, false)

        val renderer = TypingIndicatorFooterRenderer(
            rootView = view,
            imageResourceProvider = MessagingUI.imageResourceProvider,
            glideRequestManager = glideRequestManager,
            messageClickListener = messageClickListener,
            footerPresenterFactory = footerPresenterFactory
        )
        // Registering each renderer's presenter here lets onDestroy terminate those of every row
        // created.
        presenterLifeCycleBinder.add(renderer.footerPresenter)

        return renderer
    }
}
