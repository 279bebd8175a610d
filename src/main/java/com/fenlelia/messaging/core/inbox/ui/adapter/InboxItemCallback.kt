/*
 * Diffs inbox items for the adapter: items are the same when their keys match, and their contents
 * are the same when they are equal. When contents differ, a Payload flags which image URLs changed
 * and whether selection toggled. Payloads queued for one bind are merged by OR-ing their flags.
 */
package com.fenlelia.messaging.core.inbox.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.inbox.ui.InboxItem

internal object InboxItemCallback : DiffUtil.ItemCallback<InboxItem>() {

    /**
     * Entries that are not a Payload are ignored, and an empty result becomes one default Payload.
     * For example, merging Payload(false, false, true) with Payload(true, false, false) gives
     * Payload(true, false, true).
     */
    fun reduce(payloads: List<Any>): Payload {
        return payloads
            .run { filterIsInstance<Payload>().ifEmpty { listOf(Payload()) } }
            .reduce { a, b -> b.reduce(a) }
    }

    override fun areItemsTheSame(
        oldItem: InboxItem,
        newItem: InboxItem
    ): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(
        oldItem: InboxItem,
        newItem: InboxItem
    ): Boolean = oldItem == newItem

    /**
     * This is called only for the same key with unequal contents. If only another field differs,
     * such as the text, all three flags are false.
     */
    override fun getChangePayload(oldItem: InboxItem, newItem: InboxItem) = Payload(
        changedAvatarImage = oldItem.avatarImageUrl != newItem.avatarImageUrl,
        changedItemImage = oldItem.itemImageUrl != newItem.itemImageUrl,
        animateSelection = oldItem.isSelected != newItem.isSelected
    )

    /**
     * Built with no arguments, a Payload asks for both images to be reloaded and no selection
     * animation.
     */
    internal data class Payload(
        val changedAvatarImage: Boolean = true,
        val changedItemImage: Boolean = true,
        val animateSelection: Boolean = false
    ) {
        fun reduce(
            payload: Payload
        ) = Payload(
            changedAvatarImage = changedAvatarImage || payload.changedAvatarImage,
            changedItemImage = changedItemImage || payload.changedItemImage,
            animateSelection = animateSelection || payload.animateSelection
        )
    }
}
