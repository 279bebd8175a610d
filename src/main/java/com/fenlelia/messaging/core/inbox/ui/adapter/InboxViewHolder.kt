/*
 * Fills one inbox conversation row from an InboxItem and a change payload. bind calls a fixed
 * series of update steps that write text, typefaces, colours, Glide image loads, the overflow menu
 * and the selection state into the view binding. Typefaces and the two selection animators are
 * built once per holder and reused on every bind. The overflow button opens a PopupMenu that
 * reports actions through the key-based callbacks, and the open menu is kept in the button's tag
 * so a later bind can update its block and unblock entries while it is showing.
 */
package com.fenlelia.messaging.core.inbox.ui.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Typeface
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingInboxTypefaceProvider
import com.fenlelia.messaging.core.databinding.McInboxItemViewBinding
import com.fenlelia.messaging.core.inbox.ui.InboxItem
import com.fenlelia.messaging.core.inbox.ui.InboxItemKey
import com.bumptech.glide.RequestManager

class InboxViewHolder(
    private val binding: McInboxItemViewBinding,
    private val requestManager: RequestManager,
    private val resourceProvider: MessagingImageResourceProvider,
    private val typefaceProvider: MessagingInboxTypefaceProvider,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val isAvatarEnabled: Boolean,
    private val isActiveReportUser: Boolean,
    private val isActiveMarkConversationAsRead: Boolean,
    private val isTablet: Boolean,
    private val onMenuItemClicked: (Int) -> Unit,
    private val onUnBlockClicked: (InboxItemKey) -> Unit,
    private val onBlockClicked: (InboxItemKey) -> Unit,
    private val onReportClicked: (InboxItemKey) -> Unit,
    private val onMarkAsReadClicked: (InboxItemKey) -> Unit,
    private val onDeleteClicked: (InboxItemKey) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the root view once and used for resources, colours, typefaces and the popup menu.
     */
    private val context: Context = binding.root.context

    /**
     * Resolved once at construction and reused on every bind; either may be null and is passed
     * with a style to setTypeface in updatePartnerName.
     */
    private val highlightTypeface: Typeface? = typefaceProvider.getHighlightedPartnerTypeFace(context)
    private val defaultTypeface: Typeface? = typefaceProvider.getDefaultPartnerTypeFace(context)

    /**
     * The holder owns both animators, and updateSelection retargets them on each bind instead of
     * inflating new ones.
     */
    private val selectAnimation: Animator =
        AnimatorInflater.loadAnimator(context, MessagingResources.animator.out_animation)
    private val deselectAnimation: Animator =
        AnimatorInflater.loadAnimator(context, MessagingResources.animator.in_animation)

    /**
     * Avatar visibility follows the flag on every bind, but the images reload only when the
     * payload marks them changed, so unchanged rows keep their current Glide image.
     */
    private fun updateAvatarAndItemImages(
        item: InboxItem,
        payload: InboxItemCallback.Payload,
    ) {
        binding.mcImageAvatar.isVisible = isAvatarEnabled

        if (payload.changedAvatarImage) {
            // The placeholder shows while loading and also as fallback when the URL is null.
            requestManager.load(item.avatarImageUrl)
                .centerCrop()
                .placeholder(resourceProvider.getPlaceHolderAvatar())
                .fallback(resourceProvider.getPlaceHolderAvatar())
                .into(binding.mcImageAvatar)
        }

        if (payload.changedItemImage) {
            requestManager.load(item.itemImageUrl)
                .centerCrop()
                .placeholder(resourceProvider.getPlaceHolderAd())
                .fallback(resourceProvider.getPlaceHolderAd())
                .into(binding.mcItemImage)
        }
    }

    /**
     * The click listener is set again on every bind so the lambda captures the current item and
     * its key.
     */
    private fun updateExpandMoreActions(item: InboxItem) {
        // Keeps the block/unblock entries of an already open popup in sync with the item
        if (binding.mcItemViewExpandMore.tag is PopupMenu) {
            (binding.mcItemViewExpandMore.tag as PopupMenu).menu.findItem(MessagingResources.id.mc_conversation_block)
                ?.isVisible = !item.isPartnerBlocked
            (binding.mcItemViewExpandMore.tag as PopupMenu).menu.findItem(MessagingResources.id.mc_conversation_unblock)
                ?.isVisible = item.isPartnerBlocked
        }

        // Reports the row's adapter position before the menu is built; this is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        binding.mcItemViewExpandMore.setOnClickListener {
            onMenuItemClicked(bindingAdapterPosition)

            val popupMenu = PopupMenu(context, it)
            // Returns true for the five handled ids and false for any other id.
            popupMenu.setOnMenuItemClickListener { menuItem ->

                when (menuItem.itemId) {
                    MessagingResources.id.mc_conversation_unblock -> {
                        onUnBlockClicked(item.key)
                        return@setOnMenuItemClickListener true
                    }

                    MessagingResources.id.mc_conversation_block -> {
                        onBlockClicked(item.key)
                        return@setOnMenuItemClickListener true
                    }

                    MessagingResources.id.mc_conversation_report -> {
                        onReportClicked(item.key)
                        return@setOnMenuItemClickListener true
                    }

                    MessagingResources.id.mc_conversation_mark_as_read -> {
                        onMarkAsReadClicked.invoke(item.key)
                        return@setOnMenuItemClickListener true
                    }

                    MessagingResources.id.mc_conversation_delete -> {
                        onDeleteClicked(item.key)
                        return@setOnMenuItemClickListener true
                    }

                    else -> {
                        return@setOnMenuItemClickListener false
                    }
                }
            }
            // Inflation must come before the findItem calls below, which need the inflated
            // entries.
            popupMenu.inflate(MessagingResources.menu.mc_conversation_menu)

            with(popupMenu.menu) {
                findItem(MessagingResources.id.mc_conversation_report).isVisible = isActiveReportUser
                // Shown only when the feature flag is on and the conversation has unread messages.
                findItem(MessagingResources.id.mc_conversation_mark_as_read).isVisible =
                    isActiveMarkConversationAsRead && item.hasUnreadMessages
                // Block and unblock are mutually exclusive, so exactly one of the two is visible.
                findItem(MessagingResources.id.mc_conversation_block).isVisible = !item.isPartnerBlocked
                findItem(MessagingResources.id.mc_conversation_unblock).isVisible = item.isPartnerBlocked
            }

            popupMenu.show()
            // Clearing the tag on dismiss means the sync block at the top of this method only
            // touches a menu that is still showing.
            popupMenu.setOnDismissListener {
                binding.mcItemViewExpandMore.tag = null
            }
            binding.mcItemViewExpandMore.tag = popupMenu
        }
    }

    /**
     * A local icon resource takes precedence over a URL, and with neither the badge is hidden.
     */
    private fun updateIntegrationIcon(item: InboxItem) {
        val integrationIconResource = item.integrationIconResource
        val integrationIconUrl = item.integrationIconUrl
        when {
            integrationIconResource != null -> {
                // Cancels any pending Glide load into the badge so it cannot later replace the
                // resource image.
                requestManager.clear(binding.mcInboxBadge)
                binding.mcInboxBadge.setImageResource(integrationIconResource)
                binding.mcInboxBadge.isVisible = true
            }

            integrationIconUrl != null -> {
                // Scales the icon to a square of the preview drawable size in pixels.
                requestManager.load(integrationIconUrl)
                    .override(
                        context.resources
                            .getDimensionPixelSize(MessagingResources.dimen.mc_inbox_message_preview_drawable_size),
                    )
                    .fitCenter()
                    .into(binding.mcInboxBadge)
                binding.mcInboxBadge.isVisible = true
            }

            else -> {
                requestManager.clear(binding.mcInboxBadge)
                binding.mcInboxBadge.isVisible = false
            }
        }
    }

    private fun updateItemTitle(item: InboxItem) {
        // A null item name shows the not-available string instead.
        binding.mcItemTitle.text = item.itemName ?: context.getString(MessagingResources.string.mc_inbox_item_not_available)
    }

    /**
     * Both branches set the colour because a recycled row may still carry the typing colour.
     */
    private fun updateLastMessagePreview(item: InboxItem) {
        if (item.isTyping) {
            binding.mcMessagePreview.setText(MessagingResources.string.mc_user_typing)
            binding.mcMessagePreview.setTextColor(
                ContextCompat.getColor(
                    context,
                    MessagingResources.color.mc_inbox_item_typing_color,
                ),
            )
        } else {
            binding.mcMessagePreview.setTextColor(
                ContextCompat.getColor(
                    context,
                    MessagingResources.color.mc_inbox_preview_color,
                ),
            )

            // An attachment count wins over preview text: with a count of 2 the plural string is
            // formatted with 2. With no attachments and a blank or null preview, the generic
            // attachment label is used.
            val attachments = when {
                item.attachmentCount > 0 -> {
                    context.resources.getQuantityString(
                        MessagingResources.plurals.mc_inbox_number_of_attachments,
                        item.attachmentCount,
                        item.attachmentCount,
                    )
                }

                item.messagePreview.isNullOrBlank() -> {
                    context.getString(MessagingResources.string.mc_inbox_preview_attachment)
                }

                else -> item.messagePreview
            }

            // timeAgo stays null when there is no last message date.
            val timeAgo = item.lastMessageDate?.let { lastMessageDate ->
                elapsedTimeDisplay.elapsedTimeToString(lastMessageDate)
            }

            // With a date, the format string receives the elapsed time first and then the preview
            // text; without one, only the preview text is shown.
            binding.mcMessagePreview.text = when {
                timeAgo != null -> {
                    context.getString(MessagingResources.string.mc_inbox_item_last_message_preview, timeAgo, attachments)
                }

                else -> {
                    attachments
                }
            }
        }
    }

    private fun updatePartnerName(item: InboxItem) {
        binding.mcConversationPartnerName.text = item.partnerName
        // The two conditions cover both cases, so every bind resets the typeface left by an
        // earlier item.
        when {
            item.hasUnreadMessages ->
                binding.mcConversationPartnerName.setTypeface(
                    highlightTypeface,
                    typefaceProvider.getHighlightedPartnerTextStyle(),
                )

            !item.hasUnreadMessages ->
                binding.mcConversationPartnerName.setTypeface(
                    defaultTypeface,
                    typefaceProvider.getDefaultPartnerTextStyle(),
                )
        }
    }

    private fun updateSelection(
        item: InboxItem,
        payload: InboxItemCallback.Payload,
    ) {
        // The container stays visible for a selected item even when avatars are off, so the
        // selection marker can still appear.
        binding.mcInboxItemCircleContainer.isVisible = isAvatarEnabled || item.isSelected

        // The targets swap with selection: when selected, selectAnimation runs on the avatar and
        // deselectAnimation on the selected marker; when not selected, the other way round.
        selectAnimation.setTarget(
            if (item.isSelected) {
                binding.mcImageAvatar
            } else {
                binding.mcInboxItemSelected
            },
        )
        deselectAnimation.setTarget(
            if (item.isSelected) {
                binding.mcInboxItemSelected
            } else {
                binding.mcImageAvatar
            },
        )

        // Both animators are started on every bind, even when the selection did not change.
        selectAnimation.start()
        deselectAnimation.start()

        // Ending right after starting jumps both views to their final values, so a bind without
        // animateSelection shows the state with no visible transition.
        if (!payload.animateSelection) {
            selectAnimation.end()
            deselectAnimation.end()
        }

        // On tablets the row is also highlighted when it is the conversation currently open on
        // screen.
        binding.mcItemLinearLayout.isSelected = item.isSelected || (item.isSelectedScreen && isTablet)
    }

    private fun updateUnreadMessagesCounter(item: InboxItem) {
        // The count text is always written, but visibility follows hasUnreadMessages, not the
        // count.
        binding.mcCounterBubble.text = item.unreadMessagesCount.toString()
        binding.mcCounterBubble.isVisible = item.hasUnreadMessages
    }

    /**
     * Every step except the image loads writes its views on each call, so a recycled holder keeps
     * no state from its previous item; selection runs last, after the avatar visibility it depends
     * on has been set.
     */
    internal fun bind(
        item: InboxItem,
        payload: InboxItemCallback.Payload,
    ) {
        updateItemTitle(item)
        updatePartnerName(item)
        updateUnreadMessagesCounter(item)
        updateLastMessagePreview(item)
        updateAvatarAndItemImages(item, payload)
        updateIntegrationIcon(item)
        updateExpandMoreActions(item)
        updateSelection(item, payload)
    }
}
