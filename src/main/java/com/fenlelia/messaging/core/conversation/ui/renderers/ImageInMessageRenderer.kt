/*
 * Renders a chat message that carries image attachments as a grid inside a bubble. It builds on
 * AbstractMessageRenderer and serves as the Ui side of a presenter obtained from
 * MessagePresenterFactory. Each render passes the message to the base class and picks a column
 * count from the number of attachments. Only when that count changes does it switch the
 * ConstraintLayout constraints between the original single-image layout and a wrap-width grid
 * layout. It then submits built items to ImageAttachmentAdapter and hands the message to the
 * presenter, which also receives every text and image click.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.utils.GridSpacingItemDecoration
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.ImageAttachmentAdapter
import com.fenlelia.messaging.core.conversation.ui.presenters.ImageAttachmentItemBuilder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithFilePresenter
import com.bumptech.glide.RequestManager
import kotlin.math.min

open class ImageInMessageRenderer(
    itemView: View,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages,
) : AbstractMessageRenderer<MessageWithAttachment>(
    rootView = itemView,
    initialBackgroundIn = R.drawable.mc_conversation_message_bubble_in_with_image,
    sameGroupBackgroundIn = R.drawable.mc_conversation_message_bubble_in_with_image_same_group,
    initialBackgroundOut = R.drawable.mc_conversation_message_bubble_out_with_image,
    sameGroupBackgroundOut = R.drawable.mc_conversation_message_bubble_out_with_image_same_group,
    glideRequestManager = glideRequestManager,
    uiOptions = messagingImageResourceProvider,
), MessageWithFilePresenter.Ui {

    /**
     * Snapshots of the layout's constraints, taken the first time either setup method runs; both
     * are assigned together, so they are both null or both set.
     */
    private var unchangedViewContainerConstraintSet: ConstraintSet? = null
    private var unchangedMessageContainerConstraintSet: ConstraintSet? = null
    private val viewContainer: ConstraintLayout = itemView.findViewById(R.id.rowMessageContent)
    private val messageContainer: ConstraintLayout = itemView.findViewById(R.id.mc_message_container)
    private val attachmentRecyclerView: RecyclerView = itemView.findViewById(R.id.mc_message_attachment_list)
    /**
     * Serves both as a cap on the column count and as the attachment limit passed to
     * ImageAttachmentItemBuilder.
     */
    private val maxItems: Int =
        itemView.resources.getInteger(R.integer.mc_conversation_image_message_list_max_size)
    private val listColumns: Int =
        itemView.resources.getInteger(R.integer.mc_conversation_image_message_list_columns)
    private val imageAttachmentsAdapter: ImageAttachmentAdapter

    /**
     * Column count last applied; it stays null until the first render, so that render always sets
     * up the layout.
     */
    private var spanCount: Int? = null

    /**
     * The presenter must exist before the adapter, because the adapter's click callbacks are bound
     * as references to it; the cast throws if the factory returns something other than a
     * MessagePresenter.
     */
    init {
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
            this,
            MESSAGE_WITH_FILE_PRESENTER_CREATOR,
            previousMessages,
        )
        imageAttachmentsAdapter = ImageAttachmentAdapter(
            resourceProvider = uiOptions,
            requestManager = glideRequestManager,
            onItemClicked = (messagePresenter as MessagePresenter)::onAttachmentClick,
            onItemLongClicked = (messagePresenter as MessagePresenter)::onContentLongClick,
        )
    }

    override fun render(message: MessageWithAttachment, adapterPosition: Int) {
        super.render(message, adapterPosition)

        // The adapter is attached on the first render only and stays attached while this view
        // holder is reused.
        if (attachmentRecyclerView.adapter == null) {
            attachmentRecyclerView.adapter = imageAttachmentsAdapter
        }

        val attachments = message.attachments.orEmpty()
        // Worked example, with maxItems 4 and listColumns 2: three attachments give min(3, min(4,
        // 2)) = 2 columns, one gives 1, and none gives 0, which is raised to 1 so the grid always
        // has a column.
        val spanCount = min(attachments.size, min(maxItems, listColumns)).coerceAtLeast(1)
        // A recycled view whose new message needs the same column count keeps its current
        // constraints, decoration and layout manager.
        if (this.spanCount == null || spanCount != this.spanCount) {
            this.spanCount = spanCount
            if (spanCount == 1) {
                setupViewForSingleImage()
            } else {
                setupViewForMultipleImages(spanCount)
            }
            attachmentRecyclerView.layoutManager = GridLayoutManager(context(), spanCount)
        }
        imageAttachmentsAdapter.submitList(
            ImageAttachmentItemBuilder.build(
                attachments = attachments,
                attachmentsLimit = maxItems,
                messageHasText = message.text.isNotEmpty(),
                messageIsDirectionIn = message.isDirectionIn,
                messageIsSameGroup = message.isSameGroup,
            ),
        )
        // Listeners are set again on every render; subclasses extend bindViewListeners to add
        // their own.
        bindViewListeners()
        (messagePresenter as MessagePresenter).render(message)
    }

    private fun setupViewForMultipleImages(spanCount: Int) {
        // At most one spacing decoration is added; it keeps the span count it was created with
        // until setupViewForSingleImage removes it.
        if (attachmentRecyclerView.itemDecorationCount == 0) {
            val space = itemView.resources.getDimensionPixelSize(R.dimen.mc_conversation_image_message_item_space)
            attachmentRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, space, true))
        }
        // Remember the layout's original constraints so the single-image layout can be restored later.
        if (unchangedMessageContainerConstraintSet == null && unchangedViewContainerConstraintSet == null) {
            unchangedMessageContainerConstraintSet = ConstraintSet().also {
                it.clone(messageContainer)
            }
            unchangedViewContainerConstraintSet = ConstraintSet().also {
                it.clone(viewContainer)
            }
        }
        // MATCH_CONSTRAINT_WRAP lets the list, and then its container, size to their content while
        // staying within their constraints.
        ConstraintSet().apply {
            clone(messageContainer)
            constrainDefaultWidth(attachmentRecyclerView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            applyTo(messageContainer)
        }
        ConstraintSet().apply {
            clone(viewContainer)
            constrainDefaultWidth(messageContainer.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            applyTo(viewContainer)
        }
    }

    private fun setupViewForSingleImage() {
        // Index 0 is the only decoration this class adds, the spacing decoration from
        // setupViewForMultipleImages.
        if (attachmentRecyclerView.itemDecorationCount > 0) attachmentRecyclerView.removeItemDecorationAt(0)

        // If the first render is a single image, the snapshot is taken here from the freshly
        // inflated layout, so a later multi-image render can be undone.
        if (unchangedMessageContainerConstraintSet == null && unchangedViewContainerConstraintSet == null) {
            unchangedMessageContainerConstraintSet = ConstraintSet().also {
                it.clone(messageContainer)
            }
            unchangedViewContainerConstraintSet = ConstraintSet().also {
                it.clone(viewContainer)
            }
        }
        // Reapplying the snapshots undoes the wrap-width defaults set for grids.
        unchangedMessageContainerConstraintSet?.applyTo(messageContainer)
        unchangedViewContainerConstraintSet?.applyTo(viewContainer)
    }

    /**
     * Long click returns true to consume the event, so no plain click follows it.
     */
    open fun bindViewListeners() {
        messageContent.setOnClickListener { (messagePresenter as MessagePresenter).onContentClick() }
        messageContent.setOnLongClickListener {
            (messagePresenter as MessagePresenter).onContentLongClick(messageContent)
            true
        }
    }

    /**
     * The service is looked up through the application context, not the view's own context.
     */
    override fun connectivityManager(): ConnectivityManager = itemView.context
        ?.applicationContext
        ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Empty text hides the text view, so an image-only message shows no empty text area.
     */
    override fun showMessage(text: String) {
        messageContent.text = text
        messageContent.isVisible = text.isNotEmpty()
    }

    override fun decorateViewContent() = messageContainer

    /**
     * Left empty here; ImageOutMessageRenderer overrides this and hideErrorView to toggle its
     * error view.
     */
    override fun showErrorView() {}

    override fun showActionNotAvailableWhileOffline() {
        Toast.makeText(itemView.context, R.string.mc_device_offline, Toast.LENGTH_SHORT).show()
    }

    override fun hideErrorView() {}

    /**
     * Inflates the incoming layout with attachToRoot false, because RecyclerView attaches item
     * views itself; the factory and resource provider arguments swap order when forwarded.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages,
    ) : this(
        layoutInflater.inflate(
            R.layout.mc_conversation_message_with_image_view_in,
            parentView,
            false,
        ),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages,
    )
}
