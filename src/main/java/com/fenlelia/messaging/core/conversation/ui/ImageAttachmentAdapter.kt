/*
 * Shows the image attachments of one conversation message as a list of thumbnails, each bound from
 * an ImageAttachmentItem. submitList diffs the new items against the current ones and updates only
 * the changed rows, and each AttachmentViewHolder then picks what to draw from the item's state: a
 * progress wheel, a broken or download icon, or the image file loaded through Glide. A lone image
 * fills the row width, with corners that depend on message direction, grouping and text, while
 * images in a group share a fixed square size and one style shape. Clicks report an adapter
 * position and long clicks report the tapped view.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.setCornerSizes
import com.fenlelia.messaging.core.conversation.ui.presenters.ImageAttachmentItem
import com.fenlelia.messaging.core.databinding.McConversationMessageImageBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Click reports a position in this adapter's list, and long click reports the row view so the
 * caller can anchor a menu or selection to it.
 */
class ImageAttachmentAdapter(
    private val resourceProvider: MessagingImageResourceProvider,
    private val requestManager: RequestManager,
    private val onItemClicked: (Int) -> Unit,
    private val onItemLongClicked: (View) -> Unit
) : RecyclerView.Adapter<ImageAttachmentAdapter.AttachmentViewHolder>() {

    /**
     * The rows now shown; it is replaced only in submitList, so the diff always compares against
     * what the RecyclerView currently shows.
     */
    private var items: List<ImageAttachmentItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(newItems: List<ImageAttachmentItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
            // Rows with the same id count as the same attachment, so a state change such as
            // loading to loaded rebinds the row instead of removing and inserting it.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition].id == newItems[newItemPosition].id
            // Relies on ImageAttachmentItem equality, so any changed field triggers a rebind of
            // that row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition] == newItems[newItemPosition]
        }
        // calculateDiff runs on the calling thread and reads the old items, so items must be
        // swapped only after it returns and before dispatching, so that getItemCount already gives
        // the new size when the RecyclerView handles the notifications.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = McConversationMessageImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = AttachmentViewHolder(
            binding,
            requestManager,
            resourceProvider
        )
        viewHolder.itemView.setOnClickListener {
            // An item showing the count of extra images opens the preview at the first image
            val adapterPosition = viewHolder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val position = if (items[adapterPosition].hasExtraImages) 0
            else adapterPosition
            onItemClicked(position)
        }
        // Returning true consumes the long press, so the click listener does not also fire for the
        // same touch.
        viewHolder.itemView.setOnLongClickListener {
            onItemLongClicked(viewHolder.itemView)
            true
        }
        return viewHolder
    }

    class AttachmentViewHolder(
        private val binding: McConversationMessageImageBinding,
        private val requestManager: RequestManager,
        private val resourceProvider: MessagingImageResourceProvider
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun updateImage(item: ImageAttachmentItem) {
            // Each non-image branch first clears the Glide request on the view, so a load still
            // pending from an earlier bind of this recycled holder cannot later replace the icon
            // or blank state.
            if (item.isLoading) {
                requestManager.clear(binding.mcMessageImage)
                binding.mcMessageImage.setImageDrawable(null)
            } else if (item.isError) {
                requestManager.clear(binding.mcMessageImage)
                binding.mcMessageImage.setImageResource(resourceProvider.getBrokenAttachment())
            } else if (item.isTapToDownload) {
                requestManager.clear(binding.mcMessageImage)
                binding.mcMessageImage.setImageResource(resourceProvider.getDownloadAttachment())
            } else {
                // With DiskCacheStrategy.NONE nothing is written to Glide's disk cache; the
                // placeholder shows while loading and the fallback shows when imageFile is null.
                requestManager.load(item.imageFile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(resourceProvider.getPlaceHolderAttachment())
                    .fallback(resourceProvider.getFallbackAttachment())
                    .into(binding.mcMessageImage)
            }
        }

        /**
         * Every image in a group gets the same square size from one dimension and a fresh shape
         * from the style, so nothing from an earlier single-image bind carries over.
         */
        private fun updateShapeForMultipleImages() {
            with(binding.mcMessageImageContainer) {
                val layoutParams = layoutParams
                layoutParams.width = itemView.resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_size)
                layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_size)
                // Assigning layoutParams again, rather than only changing its fields, makes the
                // view request a new layout with the new size.
                this.layoutParams = layoutParams
            }

            val shapeAppearanceModel = ShapeAppearanceModel.builder(
                itemView.context,
                R.style.mcConversationImageMessageImageShapeAppearance,
                R.style.mcConversationImageMessageImageShapeAppearance
            )
                .build()

            binding.mcMessageImage.shapeAppearanceModel = shapeAppearanceModel
            binding.mcMessageImageShadow.shapeAppearanceModel = shapeAppearanceModel
        }

        /**
         * Builds on the image's current shape and overwrites all four corner sizes, keeping any
         * other shape settings already on it.
         */
        private fun updateShapeForSingleImage(
            messageHasText: Boolean,
            messageIsDirectionIn: Boolean,
            messageIsSameGroup: Boolean
        ) {
            with(binding.mcMessageImageContainer) {
                val layoutParams = layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height =
                    itemView.resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_unique_item_height)
                this.layoutParams = layoutParams
            }

            val defaultRadius = itemView.resources.getDimension(R.dimen.mc_small_rounded_corner_image)
            val noRadius = itemView.resources.getDimension(R.dimen.mc_bubble_no_rounded_corner_image)
            // With text in the message, bottomRadius is 0f, so the corners given bottomRadius
            // below come out square; without text they match defaultRadius.
            val bottomRadius = if (messageHasText) 0f else defaultRadius
            val shapeBuilder = binding.mcMessageImage.shapeAppearanceModel.toBuilder()
            // Incoming and outgoing cases mirror each other: for example, a grouped incoming image
            // passes noRadius in the first and third slots, while a grouped outgoing one passes it
            // in the second and fourth.
            when {
                messageIsSameGroup && messageIsDirectionIn -> {
                    shapeBuilder.setCornerSizes(noRadius, defaultRadius, noRadius, bottomRadius)
                }
                messageIsSameGroup && !messageIsDirectionIn -> {
                    shapeBuilder.setCornerSizes(defaultRadius, noRadius, bottomRadius, noRadius)
                }
                !messageIsSameGroup && messageIsDirectionIn -> {
                    shapeBuilder.setCornerSizes(defaultRadius, defaultRadius, noRadius, bottomRadius)
                }
                !messageIsSameGroup && !messageIsDirectionIn -> {
                    shapeBuilder.setCornerSizes(defaultRadius, defaultRadius, bottomRadius, noRadius)
                }
            }

            val shapeAppearanceModel = shapeBuilder.build()
            binding.mcMessageImage.shapeAppearanceModel = shapeAppearanceModel
            binding.mcMessageImageShadow.shapeAppearanceModel = shapeAppearanceModel
        }

        /**
         * Sets visibility first, then the image source, then the shape, so every view state comes
         * from this item and none is left over from a recycled row.
         */
        fun bind(item: ImageAttachmentItem) {
            binding.mcMessageImage.isVisible = !item.isLoading
            binding.mcProgressWheel.isVisible = item.isLoading
            binding.mcMessageImageShadow.isVisible = !item.isLoading && !item.hasExtraImages

            // The lazy string is built only when the item has extra images, so no count text is
            // formatted for other rows.
            val remainingText by lazy {
                context().getString(
                    R.string.mc_conversation_message_image_remaining_items,
                    item.extraImagesCount
                )
            }
            binding.mcMessageRemainingItemsText.text = if (item.hasExtraImages) remainingText else null

            updateImage(item)

            if (item.isSingleImage) {
                updateShapeForSingleImage(item.messageHasText, item.messageIsDirectionIn, item.messageIsSameGroup)
            } else {
                updateShapeForMultipleImages()
            }
        }
    }
}
