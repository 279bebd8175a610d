/*
 * Outgoing variant of ImageInMessageRenderer: it inflates the outgoing layout and adds a remove
 * button and an error view. The button calls the presenter's onTrashClick, and the error view's
 * visibility follows the presenter's show and hide error calls. All grid and presenter setup comes
 * from the parent class.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.bumptech.glide.RequestManager

class ImageOutMessageRenderer : ImageInMessageRenderer {
    /**
     * Both views are looked up by id in the inflated outgoing layout when the renderer is
     * constructed.
     */
    private val errorMessage: View = itemView.findViewById(R.id.mc_reply_error_view)
    private val removeMessage: ImageButton = itemView.findViewById(R.id.mc_conversation_remove_message_button)

    constructor(
        itemView: View,
        glideRequestManager: RequestManager,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages,
    ) : super(
        itemView,
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages,
    )

    /**
     * Runs on every render through the parent, so the trash listener is set again along with the
     * content listeners.
     */
    override fun bindViewListeners() {
        super.bindViewListeners()

        removeMessage.setOnClickListener { (messagePresenter as MessagePresenter).onTrashClick() }
    }

    override fun hideErrorView() {
        errorMessage.visibility = View.GONE
    }

    /**
     * The parent's showErrorView does nothing, so the only visible effect is showing the error
     * view.
     */
    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

    /**
     * Inflates the outgoing layout; the factory and resource provider arguments swap order when
     * forwarded.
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
            R.layout.mc_conversation_message_with_image_view_out,
            parentView,
            false,
        ),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages,
    )
}
