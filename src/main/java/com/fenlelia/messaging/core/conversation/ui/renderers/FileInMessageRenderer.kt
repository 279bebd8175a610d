/*
 * Renders messages with file attachments. The constructor obtains a MessageWithFilePresenter from
 * the factory using the creator lambda below, and that presenter is shared with the
 * FileAttachmentAdapter that lists the files. The bubble is painted on the message container
 * rather than on the text. Each render stores the message, runs the base render, attaches the
 * adapter once, syncs the attachments, rebinds the content click, and finally hands the message to
 * the presenter. The holder also gives the presenter a ConnectivityManager and an offline toast.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.ui.FileAttachmentAdapter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithFilePresenter
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder

/**
 * Passes the four file-bubble drawables (in/out, initial/same-group) to the base renderer.
 */
@Suppress("UNCHECKED_CAST")
open class FileInMessageRenderer(
    itemView: View,
    contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : AbstractMessageRenderer<MessageWithAttachment>(
    itemView,
    R.drawable.mc_conversation_message_bubble_in_with_file,
    R.drawable.mc_conversation_message_bubble_in_with_file_same_group,
    R.drawable.mc_conversation_message_bubble_out_with_file,
    R.drawable.mc_conversation_message_bubble_out_with_file_same_group,
    glideRequestManager,
    messagingImageResourceProvider
),
    MessageWithFilePresenter.Ui {

    private val errorImage: View = itemView.findViewById(R.id.mc_message_error)
    private val messageContainer: View = itemView.findViewById(R.id.mc_message_container)
    private val attachmentList: RecyclerView = itemView.findViewById(R.id.mc_message_attachment_list)
    /**
     * Holds the message most recently passed to render.
     */
    var message: MessageWithAttachment? = null
    private val fileAttachmentsAdapter: FileAttachmentAdapter

    /**
     * Inflates the incoming-file layout with attachToRoot false, because RecyclerView attaches
     * item views itself.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    ) : this(
        itemView = layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_in, parent, false),
        contentTypeProvider = contentTypeProvider,
        glideRequestManager = glideRequestManager,
        messagePresenterFactory = messagePresenterFactory,
        messagingImageResourceProvider = messagingImageResourceProvider,
        previousMessages = previousMessages
    )

    init {
        // The presenter must be assigned before the adapter is built, because the adapter receives
        // the same presenter.
        messagePresenter = messagePresenterFactory
            .provideMessagePresenter(
                this,
                MESSAGE_WITH_FILE_PRESENTER_CREATOR,
                previousMessages
            )

        fileAttachmentsAdapter = FileAttachmentAdapter(
            messagePresenter,
            contentTypeProvider,
            uiOptions
        )
    }

    open fun bindViewListeners() {
        // No initialized check is needed here, because this class assigns the presenter during
        // construction.
        messageContent.setOnClickListener {
            messagePresenter.onContentClick()
        }
    }

    override fun connectivityManager(): ConnectivityManager =
        (itemView.context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    override fun decorateViewContent(): View = messageContainer

    override fun hideErrorView() {
        errorImage.isVisible = false
    }

    override fun showActionNotAvailableWhileOffline() {
        Toast.makeText(itemView.context, R.string.mc_device_offline, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorView() {
        // An error shows both the base tap-to-retry text and this file-specific error image;
        // hideErrorView clears only the image.
        super<AbstractMessageRenderer>.showErrorView()
        errorImage.isVisible = true
    }

    override fun showMessage(text: String) {
        messageContent.text = text
        // An empty string hides the text view, so an attachment-only message shows no blank text
        // line.
        messageContent.isVisible = text.isNotEmpty()
    }

    @SuppressLint("InflateParams")
    override fun render(message: MessageWithAttachment, adapterPosition: Int) {
        this.message = message
        super.render(message, adapterPosition)
        // The adapter is attached on the first render only, and later binds reuse it.
        if (attachmentList.adapter == null) {
            attachmentList.adapter = fileAttachmentsAdapter
        }
        // When attachments is null, the adapter is emptied, so no file from the message
        // previously bound here stays shown.
        message.attachments.orEmpty().let {
            // The direction is set before the sync, so rows rebuilt by syncList see the current
            // message's direction.
            fileAttachmentsAdapter.messageIsDirectionIn = message.isDirectionIn
            fileAttachmentsAdapter.syncList(it)
        }
        // Runs after super.render so the content listener is re-attached for each bind.
        bindViewListeners()
        // The presenter renders last, once the views and the attachment list reflect this message.
        messagePresenter.render(message)
    }
}

/**
 * Maps the factory's seven arguments to the presenter constructor and takes the other dependencies
 * from the object locator. ui is cast to MessageWithFilePresenter.Ui, so a ui that doesn't
 * implement it makes the cast throw ClassCastException.
 */
val MESSAGE_WITH_FILE_PRESENTER_CREATOR:
        (
        ui: MessagePresenter.Ui,
        messageClickListener: MessageClickListener,
        messageStatusPrinter: MessageStatusPrinter,
        messagePresenterBinder: MessagePresenterBinder,
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        getPreviousMessages: GetPreviousMessages,
        messagingUIObjectLocator: MessagingUIObjectLocator
        ) -> MessageWithFilePresenter = { ui,
                                          clickListener,
                                          printer,
                                          binder,
                                          seenBinder,
                                          previousMessages,
                                          objectLocator ->
    MessageWithFilePresenter(
        objectLocator.provideMainContext(),
        objectLocator.provideGetPartnerFromConversationId(),
        objectLocator.provideDownloadPriorityManager(),
        objectLocator.provideDownloadFile(),
        binder,
        seenBinder,
        printer,
        objectLocator.provideValidateAttachmentStatus(),
        clickListener,
        objectLocator.provideDeleteMessage(),
        objectLocator.provideMessageClickHandler(),
        ui as MessageWithFilePresenter.Ui,
        objectLocator.provideConversationRequestPublisher(),
        previousMessages
    )
}
