/*
 * Shows a message's file attachments as a RecyclerView list, one row per attachment, with an icon,
 * a title built from the file extension and a status subtitle. The adapter keeps its own copy of
 * the list, which only syncList replaces by diffing old against new. Each view holder owns a
 * FileAttachmentPresenter: on bind, initialise wires the click handlers and passes the attachment
 * to that presenter, which calls back into one of the show methods to draw the downloading, error,
 * tap-to-download or ready state. Clicks and long clicks go to the shared MessagePresenter.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import com.fenlelia.messaging.core.conversation.ui.presenters.FileAttachmentPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenter

class FileAttachmentAdapter(
    private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
    private val contentTypeProvider: ContentTypeProvider,
    private val uiOptions: MessagingImageResourceProvider
) : RecyclerView.Adapter<FileAttachmentAdapter.AttachmentViewHolder>() {

    private val items: MutableList<Attachment> = mutableListOf()

    /**
     * Read only when a holder is created and copied into it, so changing it later leaves existing
     * and recycled rows with the layout and tint they were made with.
     */
    var messageIsDirectionIn: Boolean = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = items[position]
        holder.initialise(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AttachmentViewHolder(
            if (messageIsDirectionIn) {
                inflater.inflate(R.layout.mc_conversation_message_file_in, parent, false)
            } else {
                inflater.inflate(R.layout.mc_conversation_message_file_out, parent, false)
            },
            messagePresenter,
            contentTypeProvider,
            uiOptions,
            messageIsDirectionIn
        )
    }

    fun syncList(newList: List<Attachment>) {
        // The callback is given the live items list, so the diff must be computed before that list
        // is cleared below, or it would compare the new list against an empty one.
        val diffCallback = AdapterDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items += newList
        // Dispatched only after items holds the new contents, so any rebinds this triggers read
        // the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    class AttachmentViewHolder(
        itemView: View,
        private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        private val contentTypeProvider: ContentTypeProvider,
        private val uiOptions: MessagingImageResourceProvider,
        private val messageIsDirectionIn: Boolean
    ) : RecyclerView.ViewHolder(itemView), FileAttachmentPresenter.Ui {

        private val image: ImageView = itemView.findViewById(R.id.mc_message_file)

        private val downloadingError: ImageView =
            itemView.findViewById(R.id.mc_message_document_downloading_error)

        private val progress: ProgressBar = itemView.findViewById(R.id.mc_progress_wheel)

        private val title: TextView = itemView.findViewById(R.id.mc_message_document_title)

        private val subtitle: TextView = itemView.findViewById(R.id.mc_message_document_subtitle)

        /**
         * Created once per holder and reused on every rebind, so it must not keep state meant for
         * a single attachment.
         */
        val presenter: FileAttachmentPresenter = FileAttachmentPresenter(this)

        fun initialise(attachment: Attachment) {
            // Listeners are set again on every bind, which replaces those from the holder's
            // previous item.
            itemView.setOnClickListener {
                // The position is read at click time, not bind time, so it follows later moves. A
                // click while the item is being removed (RecyclerView.NO_POSITION) is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) messagePresenter.onAttachmentClick(position)
            }
            itemView.setOnLongClickListener {
                messagePresenter.onContentLongClick(itemView)
                // Returning true consumes the long press, so a normal click does not also fire.
                true
            }

            presenter.initView(attachment)
        }

        override fun showContent(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_tap_to_open)
        }

        override fun showDownloadingProgress(attachment: Attachment) {
            progress.visibility = View.VISIBLE
            downloadingError.visibility = View.GONE
            // The icon is cleared so only the progress wheel shows; the color filter from an
            // earlier state is left in place.
            image.setImageDrawable(null)
            title.text = context().getString(R.string.mc_message_file_text)
                .format(contentTypeProvider.getExtensionFromMimeType(attachment.contentType))
            subtitle.setText(R.string.mc_message_file_downloading)
        }

        override fun showErrorLoading(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_file_tap_to_download)
            // Must come after displayFile, which sets the normal attachment icon and would
            // otherwise overwrite this error icon.
            image.setImageResource(uiOptions.getAttachmentError())
            downloadingError.visibility = View.VISIBLE
        }

        override fun showTapToDownload(attachment: Attachment) {
            displayFile(attachment)
            subtitle.setText(R.string.mc_message_file_tap_to_download)
        }

        /**
         * Shared by every state except downloading: it hides the progress wheel and error badge,
         * sets the title to the file extension and resets the icon.
         */
        private fun displayFile(attachment: Attachment) {
            progress.visibility = View.GONE
            downloadingError.visibility = View.GONE
            title.text = context().getString(R.string.mc_message_file_text)
                .format(contentTypeProvider.getExtensionFromMimeType(attachment.contentType))
            image.setImageResource(uiOptions.getAttachment())
            // The tint stays on the ImageView, so it also colors the error icon that
            // showErrorLoading sets afterwards.
            image.setColorFilter(
                ContextCompat.getColor(
                    context(),
                    if (messageIsDirectionIn) R.color.mc_file_message_in_icon_color else R.color.mc_file_message_out_icon_color
                )
            )
        }
    }
}
