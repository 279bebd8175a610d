/*
 * Binds one document row in a RecyclerView list: it shows the name and either the size or a
 * size-limit warning, and swaps the icon for a selection marker while the document is marked for
 * bulk deletion. Each bind sets every colour, both icon visibilities and both click listeners
 * again, so a recycled holder keeps nothing from the document it showed before. Taps and long
 * presses go to the presenter together with the bound model.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.utils.context

class DocumentPreviewViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val documentPreviewDialogPresenter: DocumentPreviewDialogPresenter,
) : RecyclerView.ViewHolder(
        inflater.inflate(MessagingResources.layout.mc_document_preview_item, parent, false),
    ) {

    private val linearLayout: LinearLayout = itemView.findViewById(MessagingResources.id.mc_document_preview_linear_layout)
    private val imageView: ImageView = itemView.findViewById(MessagingResources.id.mc_document_preview_image_view)
    private val selectedImageView: ImageView = itemView.findViewById(MessagingResources.id.mc_document_preview_selected)
    private var nameTextView: TextView = itemView.findViewById(MessagingResources.id.mc_document_preview_name)
    private var sizeTextView: TextView = itemView.findViewById(MessagingResources.id.mc_document_preview_size)

    fun bind(document: DocumentPreviewModel) {
        nameTextView.text = document.name

        // Both branches set the size text and both text colours, so a row that shows a normal
        // document after a flagged one loses the warning style.
        if (document.exceedLimit) {
            // The warning replaces the real size, with the fixed value 16 passed as its format
            // argument.
            sizeTextView.text = context().getString(
                MessagingResources.string.mc_document_preview_document_exceeds_size_limit,
                16,
            )
            sizeTextView.setTextColor(
                ContextCompat.getColor(
                    context(),
                    MessagingResources.color.mc_document_preview_exceed_limit_size_color,
                ),
            )
            nameTextView.setTextColor(
                ContextCompat.getColor(
                    context(),
                    MessagingResources.color.mc_document_preview_exceed_limit_name_color,
                ),
            )
        } else {
            sizeTextView.text = document.size
            sizeTextView.setTextColor(
                ContextCompat.getColor(
                    context(),
                    MessagingResources.color.mc_document_preview_size_color,
                ),
            )
            nameTextView.setTextColor(
                ContextCompat.getColor(
                    context(),
                    MessagingResources.color.mc_document_preview_name_color,
                ),
            )
        }

        // The selection marker replaces the regular icon rather than sitting over it, so exactly
        // one of the two is visible.
        if (document.selectedToBulkDeletion) {
            imageView.visibility = View.GONE
            selectedImageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            selectedImageView.visibility = View.GONE
        }

        // Returning true consumes the long press, so Android does not also deliver a click for the
        // same gesture.
        linearLayout.setOnLongClickListener {
            documentPreviewDialogPresenter.onLongClickPressed(document)
            true
        }
        // Both listeners are set again on every bind, so they always capture the document now
        // shown and not one from an earlier bind.
        linearLayout.setOnClickListener { documentPreviewDialogPresenter.onClickPressed(document) }
    }
}
