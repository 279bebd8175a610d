/*
 * Renders an outgoing text message by reusing the incoming renderer with the outgoing layout,
 * adding a remove button and an error view. The parent's render calls the overridden
 * bindViewListeners, so every bind wires both the content click and the trash click to the
 * presenter.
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

/**
 * Same as TextInMessageRenderer except it handles clicks on the remove button
 * and shows or hides the error view.
 */
class TextOutMessageRenderer(itemView: View,
                             glideRequestManager: RequestManager,
                             messagingImageResourceProvider: MessagingImageResourceProvider,
                             messagePresenterFactory: MessagePresenterFactory,
                             previousMessages: GetPreviousMessages) :
        TextInMessageRenderer(itemView, glideRequestManager, messagingImageResourceProvider, messagePresenterFactory, previousMessages) {

    /**
     * Reorders the arguments the same way as the parent's inflating constructor, but inflates the
     * outgoing layout, which must contain both ids looked up below or construction fails.
     */
    constructor(layoutInflater: LayoutInflater,
                parentView: ViewGroup,
                glideRequestManager: RequestManager,
                messagePresenterFactory: MessagePresenterFactory,
                messagingImageResourceProvider: MessagingImageResourceProvider,
                previousMessages: GetPreviousMessages) :
            this(layoutInflater.inflate(R.layout.mc_conversation_message_view_out, parentView, false),
                    glideRequestManager,
                    messagingImageResourceProvider,
                    messagePresenterFactory,
                    previousMessages)


    /**
     * Though written after the secondary constructor, these are set in the primary constructor
     * only after the whole parent constructor, presenter setup included, has finished, so nothing
     * run during parent construction may use them.
     */
    private val errorMessage: View = itemView.findViewById(R.id.mc_reply_error_view)
    private val removeMessage: ImageButton = itemView.findViewById(R.id.mc_conversation_remove_message_button)

    /**
     * Calls super first so the content click stays wired, then sends remove clicks to the
     * presenter's onTrashClick.
     */
    override fun bindViewListeners() {
        super.bindViewListeners()
        removeMessage.setOnClickListener {
            (messagePresenter as MessagePresenter<*,*>).onTrashClick()
        }
    }

    override fun hideErrorView() {
        errorMessage.visibility = View.GONE
    }

    /**
     * Runs the parent's handling before making the error view visible; hideErrorView only sets it
     * to GONE.
     */
    override fun showErrorView() {
        super.showErrorView()
        errorMessage.visibility = View.VISIBLE
    }

}
