/*
 * Shows a message's image attachments as a capped grid of cells, each of which hands its state
 * decisions to its own presenter. The adapter keeps the attachment list plus three message-wide
 * flags; syncList replaces the list and notifies RecyclerView, and binding passes one attachment,
 * the full list size and the flags to a view holder. Each holder gets an ImageAttachmentPresenter
 * from the object locator with itself as the Ui, calls initView on bind, and the presenter then
 * calls back into the show, hide and setupShape methods. Recycling resets the image to the
 * placeholder before the holder is reused.
 */
package com.oblera.domain.messaging.ui.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.presenters.ImageAttachmentPresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.setCornerSizes
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import errors.GenericErrorHandler

internal class ImageAttachmentAdapter(
        private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        private val uiOptions: MessagingImageResourceProvider,
        private val listMaxSize: Int
) : RecyclerView.Adapter<ImageAttachmentAdapter.AttachmentViewHolder>() {

    /**
     * These three flags apply to every cell and are read only at bind time; setting them does not
     * notify the adapter, so they must be set before the next bind to affect it.
     */
    var messageHasText: Boolean = false
    var messageIsDirectionIn: Boolean = false
    var messageIsSameGroup: Boolean = false

    private val items: MutableList<Attachment> = mutableListOf()

    fun syncList(newList: List<Attachment>) {
        // The diff is computed while items still holds the old contents; clearing first would make
        // every entry look inserted.
        val diffCallback = AdapterDiffCallback(items, newList)
        DiffUtil.calculateDiff(diffCallback).apply {
            with(items) {
                clear()
                addAll(newList)
            }
            // Updates are dispatched only after items holds the new list, so rebinds triggered by
            // the dispatch read the new attachments.
            dispatchUpdatesTo(this@ImageAttachmentAdapter)
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The full items.size is passed, not the capped count, so the presenter sees how many
        // attachments exist beyond the visible cells.
        holder.initialise(items[position], items.size, messageHasText, messageIsDirectionIn, messageIsSameGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder = AttachmentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_message_image, parent, false),
            messagePresenter,
            uiOptions,
            listMaxSize
    )

    override fun onViewRecycled(holder: AttachmentViewHolder) {
        // Puts the placeholder back so a reused cell never briefly shows the previous attachment's
        // image.
        holder.resetView()
        super.onViewRecycled(holder)
    }

    /**
     * Caps the visible cells, e.g. 7 attachments with listMaxSize 4 gives 4 cells, while bind
     * still reports a size of 7.
     */
    override fun getItemCount(): Int = if (items.size <= listMaxSize) items.size else listMaxSize

    class AttachmentViewHolder(itemView: View,
                               messagePresenter: MessagePresenter<MessageWithAttachment, *>,
                               private val uiOptions: MessagingImageResourceProvider,
                               listMaxSize: Int
    ) : RecyclerView.ViewHolder(itemView), ImageAttachmentPresenter.Ui {

        private val container = itemView.findViewById<ConstraintLayout>(R.id.mc_message_image_container)
        private val image = itemView.findViewById<ShapeableImageView>(R.id.mc_message_image)
        private val imageShadow = itemView.findViewById<ShapeableImageView>(R.id.mc_message_image_shadow)
        private val progress = itemView.findViewById<ProgressBar>(R.id.mc_progress_wheel)
        private val remainingItemsText = itemView.findViewById<TextView>(R.id.mc_message_remaining_items_text)

        /**
         * One presenter per holder, created once and reused across every rebind of this holder.
         */
        private val presenter: ImageAttachmentPresenter = MessagingUI.objectLocator.provideImageAttachmentPresenter(
                listMaxSize, messagePresenter, this
        )

        /**
         * Exposed so the companion click handlers can reach the presenter.
         */
        fun getPresenter(): ImageAttachmentPresenter = presenter

        fun resetView() = image.setImageResource(uiOptions.getPlaceHolderAttachment())

        fun initialise(attachment: Attachment,
                       listSize: Int,
                       messageHasText: Boolean,
                       messageIsDirectionIn: Boolean,
                       messageIsSameGroup: Boolean
        ) {
            itemView.apply {
                // Listeners are replaced on every bind so they capture this bind's listSize.
                setOnClickListener { handleClick(this@AttachmentViewHolder, listSize, it) }
                setOnLongClickListener { handleLongClick(this@AttachmentViewHolder, it) }
            }
            // The presenter decides which Ui callbacks to invoke; the position is read at bind
            // time.
            presenter.initView(attachment, listSize, messageHasText, messageIsDirectionIn, messageIsSameGroup, adapterPosition)
        }

        override fun showTapToDownload() {
            image.setImageResource(uiOptions.getDownloadAttachment())
            progress.visibility = View.GONE
            image.visibility = View.VISIBLE
        }

        override fun showDownloadingProgress() {
            progress.visibility = View.VISIBLE
            imageShadow.visibility = View.VISIBLE
            image.visibility = View.GONE
        }

        override fun showContent(attachment: Attachment) {
            // Both disk and memory caching are turned off, so each call decodes the file again;
            // the placeholder shows while loading and the fallback shows when the model is null.
            Glide.with(context())
                    .load(attachment.getOrGenerateFile())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(
                            RequestOptions()
                                    .placeholder(uiOptions.getPlaceHolderAttachment())
                                    .fallback(uiOptions.getFallbackAttachment())
                    )
                    .into(image)
            progress.visibility = View.GONE
            image.visibility = View.VISIBLE
        }

        override fun showRemainingItemsOverlay(remainingItems: Int) {
            imageShadow.visibility = View.VISIBLE
            remainingItemsText.apply {
                visibility = View.VISIBLE
                text = this@AttachmentViewHolder.context().getString(R.string.mc_conversation_message_image_remaining_items, remainingItems)
            }
        }

        override fun hideRemainingItemsOverlay() {
            imageShadow.visibility = View.GONE
            remainingItemsText.visibility = View.GONE
        }

        /**
         * Sizes the cell as a square whose width and height both come from the item-size
         * dimension, and applies one style-based shape to the image and its shadow.
         */
        override fun setupShapeForMultipleImages() {
            val params = container.layoutParams
            params.width = context().resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_size)
            params.height = context().resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_size)
            val shapeAppearanceModel = ShapeAppearanceModel.builder(
                    context(),
                    R.style.mcConversationImageMessageImageShapeAppearance,
                    R.style.mcConversationImageMessageImageShapeAppearance
            ).build()
            image.shapeAppearanceModel = shapeAppearanceModel
            imageShadow.shapeAppearanceModel = shapeAppearanceModel
            image.shapeAppearanceModel = shapeAppearanceModel
        }

        override fun setupShapeForUniqueImage(
                messageHasText: Boolean,
                messageIsDirectionIn: Boolean,
                messageIsSameGroup: Boolean
        ) {
            // A single image spans the full width at a fixed height instead of the square grid
            // size.
            val params = container.layoutParams
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = itemView.context.resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_unique_item_height)
            val cornerMedium = context().resources.getDimension(R.dimen.mc_small_rounded_corner_image)
            val cornerSmall = context().resources.getDimension(R.dimen.mc_bubble_no_rounded_corner_image)
            // Starts from the image's current model, so settings that setCornerSizes does not
            // touch carry over from any earlier setup on this holder.
            val shapeAppearanceBuilder = image.shapeAppearanceModel.toBuilder()
            // With text under the image this corner is 0, otherwise cornerMedium; e.g. text
            // present, not same group, incoming gives (cornerMedium, cornerMedium, cornerSmall,
            // 0).
            val cornerBottom = if (messageHasText) 0F else cornerMedium

            // The four branches cover every combination of the group and direction flags, so
            // exactly one applies.
            if (messageIsSameGroup && messageIsDirectionIn) {
                shapeAppearanceBuilder.setCornerSizes(cornerSmall, cornerMedium, cornerSmall, cornerBottom)
            } else if (messageIsSameGroup && !messageIsDirectionIn) {
                shapeAppearanceBuilder.setCornerSizes(cornerMedium, cornerSmall, cornerBottom, cornerSmall)
            } else if (!messageIsSameGroup && messageIsDirectionIn) {
                shapeAppearanceBuilder.setCornerSizes(cornerMedium, cornerMedium, cornerSmall, cornerBottom)
            } else if (!messageIsSameGroup && !messageIsDirectionIn) {
                shapeAppearanceBuilder.setCornerSizes(cornerMedium, cornerMedium, cornerBottom, cornerSmall)
            }

            val shapeAppearanceModel = shapeAppearanceBuilder.build()
            image.shapeAppearanceModel = shapeAppearanceModel
            imageShadow.shapeAppearanceModel = shapeAppearanceModel
        }

        override fun showErrorLoading() {
            progress.visibility = View.GONE
            image.visibility = View.VISIBLE
            image.setImageResource(uiOptions.getBrokenAttachment())
        }

        override fun showGenericError(e: UiError) {
            GenericErrorHandler.showGenericError(this, e)
        }

        companion object {

            /**
             * Returning true marks the long press as consumed.
             */
            private fun handleLongClick(holder: AttachmentViewHolder, view: View): Boolean {
                holder.getPresenter().onContentLongClick(holder.itemView)
                return true
            }

            private fun handleClick(holder: AttachmentViewHolder, listSize: Int, view: View) {
                // The position is read at click time, so it reflects moves since the last bind.
                holder.getPresenter().onAttachmentClick(holder.adapterPosition, listSize)
            }
        }
    }
}
