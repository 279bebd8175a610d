/*
 * Renders an outgoing file message by reusing FileInMessageRenderer's binding on a view inflated
 * here from the outgoing layout, and adds an error view and a remove button. Each override calls
 * the parent version first and then updates the view that only this layout has.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.bumptech.glide.RequestManager

/**
 * The layout is inflated with attachToRoot false, so parent only supplies layout params and the
 * returned view stays detached.
 */
internal class FileOutMessageRenderer(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : FileInMessageRenderer(
    layoutInflater.inflate(
        R.layout.mc_conversation_message_with_file_view_out,
        parent,
        false
    ),
    contentTypeProvider,
    glideRequestManager,
    messagingImageResourceProvider,
    messagePresenterFactory,
    previousMessages
) {

    /**
     * Both lookups run at construction, so the outgoing layout must contain these ids or assigning
     * null to a non-null View throws.
     */
    private val errorMessage: View = itemView.findViewById(R.id.mc_reply_error_view)
    private val removeMessage: View = itemView.findViewById(R.id.mc_conversation_remove_message_button)

    override fun bindViewListeners() {
        super.bindViewListeners()
        // A tap on the remove button is forwarded to the presenter's trash handler.
        removeMessage.setOnClickListener {
            messagePresenter.onTrashClick()
        }
    }

    override fun hideErrorView() {
        super.hideErrorView()
        errorMessage.visibility = View.GONE
    }

    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }
}
