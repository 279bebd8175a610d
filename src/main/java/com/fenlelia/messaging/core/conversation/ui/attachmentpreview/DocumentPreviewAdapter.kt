/*
 * Supplies a vertical list of document previews from a local copy of the models. Each row holder
 * is built with the shared presenter, so row actions go straight to it.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DocumentPreviewAdapter(
    private val documentPreviewDialogPresenter: DocumentPreviewDialogPresenter,
) : RecyclerView.Adapter<DocumentPreviewViewHolder>() {
    /**
     * Only syncDocuments replaces this list. Binding reads positions from it, so its contents must
     * match the last notify call.
     */
    private val documents = arrayListOf<DocumentPreviewModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DocumentPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentPreviewViewHolder(inflater, parent, documentPreviewDialogPresenter)
    }

    override fun onBindViewHolder(
        holder: DocumentPreviewViewHolder,
        position: Int,
    ) {
        holder.bind(documents[position])
    }

    override fun getItemCount(): Int = documents.size

    /**
     * Clears and refills the list, then redraws every row because no diff is computed. An empty
     * list leaves zero rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun syncDocuments(newDocuments: List<DocumentPreviewModel>) {
        documents.clear()
        documents.addAll(newDocuments)
        notifyDataSetChanged()
    }
}
