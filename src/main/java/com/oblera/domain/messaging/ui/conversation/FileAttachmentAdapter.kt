/*
 * Shows a message's file attachments as RecyclerView rows, using an incoming or outgoing layout
 * and icon tint chosen by messageIsDirectionIn. syncList diffs the held list against the new one,
 * swaps the contents, then dispatches the changes so rows are rebound. Each view holder owns a
 * FileAttachmentPresenter and implements its Ui interface, so that presenter can switch the row
 * between progress, error, tap-to-download and content states after initView. Clicks and long
 * clicks go to the shared MessagePresenter.
 */
package com.oblera.domain.messaging.ui.conversation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.FileAttachmentPresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.context

class FileAttachmentAdapter(
    private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
    private val contentTypeProvider: ContentTypeProvider,
    private val uiOptions: MessagingImageResourceProvider
) : RecyclerView.Adapter<FileAttachmentAdapter.AttachmentViewHolder>() {

    private val items = mutableListOf<Attachment>()
    /**
     * Read only in onCreateViewHolder and copied into each holder, so changing it affects only
     * holders created afterwards.
     */
    var messageIsDirectionIn: Boolean = false

    /**
     * The diff runs eagerly against the current items before they are cleared, and the update is
     * dispatched only after items holds newList, so getItemCount already reports the new size when
     * the notifications arrive.
     */
    fun syncList(newList: List<Attachment>) = DiffUtil.calculateDiff(AdapterDiffCallback(items, newList))
        .apply {
            items.clear()
            items.addAll(newList)
        }
        .dispatchUpdatesTo(this)

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) =
        holder.initialise(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // viewType is ignored; every row in one adapter gets the same layout, decided by
        // direction.
        val layout =
            if (messageIsDirectionIn) R.layout.mc_conversation_message_file_in else R.layout.mc_conversation_message_file_out

        val view: View = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        return AttachmentViewHolder(
            view,
            messagePresenter,
            contentTypeProvider,
            uiOptions,
            messageIsDirectionIn
        )
    }

    override fun getItemCount(): Int = items.size

    class AttachmentViewHolder(
        itemView: View,
        private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        private val contentTypeProvider: ContentTypeProvider,
        private val uiOptions: MessagingImageResourceProvider,
        private val messageIsDirectionIn: Boolean
    ) : RecyclerView.ViewHolder(itemView),
        FileAttachmentPresenter.Ui {

        private val image: ImageView = itemView.findViewById(R.id.mc_message_file)
        private val downloadingError: ImageView =
            itemView.findViewById(R.id.mc_message_document_downloading_error)
        private val progress: ProgressBar = itemView.findViewById(R.id.mc_progress_wheel)
        private val title: TextView =
            itemView.findViewById(R.id.mc_message_document_title)
        private val subtitle: TextView = itemView.findViewById(R.id.mc_message_document_subtitle)

        val presenter = FileAttachmentPresenter(this)

        @SuppressLint("SwitchIntDef")
        fun initialise(attachment: Attachment) {
            // adapterPosition is read when the click happens rather than at bind time, so it
            // follows later moves; RecyclerView reports NO_POSITION (-1) if the row has been
            // removed.
            itemView.setOnClickListener { messagePresenter.onAttachmentClick(adapterPosition) }
            itemView.setOnLongClickListener {
                messagePresenter.onContentLongClick(itemView)
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                true
            }
            presenter.initView(attachment)
        }

        override fun showContent(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_tap_to_open)
        }

        override fun showDownloadingProgress(attachment: Attachment) {
            progress.visibility = VISIBLE
            downloadingError.visibility = GONE
            // The icon is cleared while the progress wheel is visible.
            image.setImageDrawable(null)
            // The format string is filled with the extension derived from the attachment's MIME
            // type; displayFile builds the title the same way.
            title.text = context().getString(R.string.mc_message_file_text)
                .format(contentTypeProvider.getExtensionFromMimeType(attachment.contentType))
            subtitle.setText(R.string.mc_message_file_downloading)
        }

        override fun showErrorLoading(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_file_tap_to_download)
            // This must come after displayFile, which sets the normal icon and hides
            // downloadingError; doing it the other way round would leave the error hidden.
            image.setImageResource(uiOptions.attachmentError)
            downloadingError.visibility = VISIBLE
        }

        override fun showTapToDownload(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_file_tap_to_download)
        }

        /**
         * Common base for the content, error and tap-to-download states: it hides progress and
         * error, sets the title and generic icon, and tints the icon by direction. The tint
         * persists on the ImageView across later state changes.
         */
        private fun displayFile(attachment: Attachment) {
            progress.visibility = GONE
            downloadingError.visibility = GONE
            title.text = context().getString(R.string.mc_message_file_text)
                .format(contentTypeProvider.getExtensionFromMimeType(attachment.contentType))
            image.setImageResource(uiOptions.attachment)
            image.setColorFilter(
                ContextCompat.getColor(
                    context(),
                    if (messageIsDirectionIn) R.color.mc_file_message_in_icon_color else R.color.mc_file_message_out_icon_color
                )
            )
        }
    }
}
