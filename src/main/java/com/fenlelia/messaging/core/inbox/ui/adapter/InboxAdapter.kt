/*
 * Shows inbox items in a RecyclerView list, diffed by InboxItemCallback, and binds each row to an
 * InboxViewHolder. The constructor's flags, providers and per-item action callbacks are handed to
 * every holder, while row clicks and long clicks report the adapter position. Each bind first
 * calls onItemDisplayed with the position. It then merges any diff payloads into one Payload that
 * tells the holder which images to reload and whether to animate selection.
 */
package com.fenlelia.messaging.core.inbox.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.databinding.McInboxItemViewBinding
import com.fenlelia.messaging.core.inbox.ui.InboxItem
import com.fenlelia.messaging.core.inbox.ui.InboxItemKey
import com.bumptech.glide.RequestManager

/**
 * onItemDisplayed, onItemClicked and onItemLongClicked receive adapter positions, which the caller
 * must map back to items. The block, report, mark-as-read and delete callbacks take an
 * InboxItemKey instead.
 */
internal class InboxAdapter(
    private val requestManager: RequestManager,
    private val resourceProvider: MessagingImageResourceProvider,
    private val typefaceProvider: MessagingInboxTypefaceProvider,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val isAvatarEnabled: Boolean,
    private val isActiveReportUser: Boolean,
    private val isActiveMarkConversationAsRead: Boolean,
    private val isTablet: Boolean,
    private val onItemDisplayed: (Int) -> Unit,
    private val onItemClicked: (Int) -> Unit,
    private val onItemLongClicked: (Int) -> Unit,
    private val onMenuItemClicked: (Int) -> Unit,
    private val onUnBlockClicked: (InboxItemKey) -> Unit,
    private val onBlockClicked: (InboxItemKey) -> Unit,
    private val onReportClicked: (InboxItemKey) -> Unit,
    private val onMarkAsReadClicked: (InboxItemKey) -> Unit,
    private val onDeleteClicked: (InboxItemKey) -> Unit
) : ListAdapter<InboxItem, InboxViewHolder>(InboxItemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = McInboxItemViewBinding.inflate(layoutInflater, parent, false)
        return InboxViewHolder(
            binding,
            requestManager,
            resourceProvider,
            typefaceProvider,
            elapsedTimeDisplay,
            isAvatarEnabled,
            isActiveReportUser,
            isActiveMarkConversationAsRead,
            isTablet,
            onMenuItemClicked,
            onUnBlockClicked,
            onBlockClicked,
            onReportClicked,
            onMarkAsReadClicked,
            onDeleteClicked
        ).apply {
            // bindingAdapterPosition is read when the click happens, not when the holder is
            // created, so it follows the row as items move. It can be RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            binding.root.setOnClickListener { onItemClicked(bindingAdapterPosition) }
            // Returning true consumes the long press.
            binding.root.setOnLongClickListener { onItemLongClicked(bindingAdapterPosition); true }
        }
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        // A full bind goes through the payload overload with a default Payload. That Payload means
        // both images changed and no selection animation, so everything is redrawn without
        // animation.
        onBindViewHolder(holder, position, mutableListOf<Any>(InboxItemCallback.Payload()))
    }

    /**
     * RecyclerView calls this with an empty list for full rebinds and with getChangePayload
     * results for partial updates. onItemDisplayed runs on every bind, including partial ones, so
     * it can fire many times for one position.
     */
    override fun onBindViewHolder(holder: InboxViewHolder, position: Int, payloads: MutableList<Any>) {
        onItemDisplayed(position)
        val inboxItem = getItem(position)
        val reduce = InboxItemCallback.reduce(payloads)
        holder.bind(inboxItem, reduce)
    }
}
