/*
 * Backs a RecyclerView of conversation messages held as MessageModel items, with view types and
 * view holders supplied by MessageRendererFactory. Each created holder's presenter is kept in a
 * list, so onStop can pause them and onDestroy can terminate them, while the other lifecycle calls
 * go only to the renderer factory. List diffs arrive through syncList and are turned into notify
 * calls by the inner callback. Insertions and prepends then call
 * scrollToFirstPositionIfFirstItemIsVisible.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback

import com.fenlelia.messaging.core.common.ui.base.Presenter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatableAdapter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.UnreadIndicatorRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.ViewHolderWithPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi

class MessagesAdapter(
    private val layoutManager: LinearLayoutManager,
    private val messageRendererFactory: MessageRendererFactory,
    private val messagePresenterFactory: MessagePresenterFactory,
    private val integrationClickUi: IntegrationClickUi,
    private val systemMessageClickUi: SystemMessageClickUi,
    private val previousMessages: GetPreviousMessages,
) : UpdatableAdapter<ViewHolderWithPresenter<Message, *>, MessageModel>() {

    /**
     * Gains one entry for each view holder created, except unread indicators; entries are not
     * removed anywhere in this class.
     */
    private val messagesPresenters: ArrayList<Presenter> = arrayListOf()
    private val callback = ListAdapterUpdateCallback()

    /**
     * Uses the model id as the stable id, or -1 when get returns null for the position.
     */
    override fun getItemId(position: Int): Long {
        return get(position)?.id ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to view type 0 when there is no item at the position.
        return get(position)?.let { messageRendererFactory.getRendererType(it) } ?: 0
    }

    fun onDestroy() {
        messageRendererFactory.onDestroy()
        messagesPresenters.forEach { it.terminate() }
    }

    fun onLowMemory() {
        // Presenters are made once per view holder and can't be restarted, so low memory leaves
        // them running; only onDestroy terminates them.
        messageRendererFactory.onLowMemory()
    }

    fun onPause() {
        messageRendererFactory.onPause()
    }

    fun onResume() {
        messageRendererFactory.onResume()
    }

    fun onSaveInstanceState(bundle: Bundle) {
        messageRendererFactory.onSaveInstanceState(bundle)
    }

    /**
     * Pauses every tracked presenter as well as the renderer factory.
     */
    fun onStop() {
        messageRendererFactory.onStop()
        messagesPresenters.forEach { it.pause() }
    }

    /**
     * Passes this adapter's own callback, so diff results reach the notify calls in
     * ListAdapterUpdateCallback.
     */
    override fun syncList(updatedValues: UpdatedValues<MessageModel>) {
        super.syncList(updatedValues, callback)
    }

    /**
     * Both prepend overloads run the scroll check after the base class has updated the items.
     */
    override fun prependOrUpdate(itemsLocal: List<MessageModel>) {
        super.prependOrUpdate(itemsLocal)
        scrollToFirstPositionIfFirstItemIsVisible(layoutManager)
    }

    override fun prependOrUpdate(item: MessageModel) {
        super.prependOrUpdate(item)
        scrollToFirstPositionIfFirstItemIsVisible(layoutManager)
    }

    /**
     * Leaves the holder as it was when get returns null for the position.
     */
    override fun onBindViewHolder(holder: ViewHolderWithPresenter<Message, *>, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderWithPresenter<Message, *> {
        // The view type from getItemViewType picks the renderer, which builds the holder with
        // every collaborator passed on.
        val messageRenderer = messageRendererFactory.getRenderer(viewType)

        return (messageRenderer.createRenderer(
            LayoutInflater.from(parent.context),
            parent,
            viewType,
            messageRendererFactory,
            messagePresenterFactory,
            integrationClickUi,
            systemMessageClickUi,
            previousMessages,
        ) as ViewHolderWithPresenter<Message, *>).also {
            // The unread indicator has no presenter to track.
            if (it !is UnreadIndicatorRenderer) {
                messagesPresenters.add(it.messagePresenter)
            }
        }
    }

    /**
     * Forwards each diff operation to the matching RecyclerView notify call; only insertions also
     * run the scroll check.
     */
    inner class ListAdapterUpdateCallback : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
            scrollToFirstPositionIfFirstItemIsVisible(layoutManager)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }
    }
}
