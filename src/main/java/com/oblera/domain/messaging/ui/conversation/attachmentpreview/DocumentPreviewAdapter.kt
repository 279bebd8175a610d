/*
 * Shows document preview models in a RecyclerView and passes the shared presenter to every view
 * holder it creates.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DocumentPreviewAdapter(private val documentPreviewDialogPresenter: DocumentPreviewDialogPresenter) :
        RecyclerView.Adapter<DocumentPreviewViewHolder>() {

    /**
     * The adapter's own list, refilled by syncDocuments; the model objects in it are the same
     * instances the caller passed in.
     */
    private val documents: MutableList<DocumentPreviewModel> = mutableListOf()

    override fun onBindViewHolder(holder: DocumentPreviewViewHolder, position: Int) {

        holder.bind(documents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPreviewViewHolder =
            DocumentPreviewViewHolder(LayoutInflater.from(parent.context), parent, documentPreviewDialogPresenter)

    override fun getItemCount() = documents.size

    fun syncDocuments(newDocuments: List<DocumentPreviewModel>) {

        // Clearing and then adding replaces the whole contents, and notifyDataSetChanged rebinds
        // every row because no per-item change is computed.
        documents.clear()
        documents.addAll(newDocuments)

        notifyDataSetChanged()
    }
}
