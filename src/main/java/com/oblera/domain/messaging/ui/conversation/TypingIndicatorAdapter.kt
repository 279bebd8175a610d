/*
 * Shows conversation footer items, such as the typing indicator, through
 * TypingIndicatorFooterRenderer holders built from a presenter factory and a click listener. After
 * each list sync it may scroll to the first position, depending on whether the first item is
 * visible. The footer presenter of every holder it creates goes into one binder, which onDestroy
 * terminates.
 */
package com.oblera.domain.messaging.ui.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.renderers.TypingIndicatorFooterRenderer
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter

internal class TypingIndicatorAdapter(
    private val layoutManager: LinearLayoutManager,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    private val footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>
) : UpdatableAdapter<RendererViewHolder<ConversationFooterModel>, ConversationFooterModel>() {

    private val presenterLifeCycleBinder = PresenterLifeCycleBinder()

    override fun syncList(updatedValues: UpdatedValues<ConversationFooterModel>) {
        // The new values are applied first, and only then is the scroll checked, so the check sees
        // the updated items.
        super.syncList(updatedValues)
        scrollToFirstPositionIfFirstItemIsVisible(layoutManager)
    }

    override fun onBindViewHolder(holder: RendererViewHolder<ConversationFooterModel>, position: Int) {
        get(position)?.let { item -> holder.initialise(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendererViewHolder<ConversationFooterModel> {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.mc_conversation_typing_indicator_footer,
                parent,
                false)
        return TypingIndicatorFooterRenderer(
            view,
            MessagingUI.imageResourceProvider,
            glideRequestManager,
            messageClickListener,
            footerPresenterFactory).apply {
            // The presenter is registered here because this is the only place each holder is
            // created.
            presenterLifeCycleBinder.add(footerPresenter)
        }
    }

    /**
     * Same rule as in the trust-signals adapter: hashCode as id, NO_ID when the position has no
     * item.
     */
    override fun getItemId(position: Int) = get(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    /**
     * Every row returns the same constant, so all holders share one view type and one layout.
     */
    override fun getItemViewType(position: Int) = RecyclerView.NO_POSITION

    /**
     * Must be called by the owner; otherwise the collected footer presenters are never terminated.
     */
    fun onDestroy() {
        presenterLifeCycleBinder.terminate()
    }
}
