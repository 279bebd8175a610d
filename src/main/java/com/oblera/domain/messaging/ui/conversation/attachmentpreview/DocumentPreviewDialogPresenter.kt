/*
 * Builds a list of document previews from the picker intent, or restores it from a saved Bundle,
 * and drives the preview dialog through the Ui interface. Each document's display name and byte
 * size come from a content-resolver query; the size becomes a readable label and a flag for the 16
 * MB limit. initialize(savedState) must fill the list before update trims it to ten entries and
 * reports errors. A long click toggles bulk selection; a click toggles only while a selection
 * exists. Every change ends in doSync, which pushes the list and the selection and send-button
 * state to the Ui.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.PresenterLifecycle

import io.reactivex.disposables.CompositeDisposable

import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

class DocumentPreviewDialogPresenter(
        val data: Intent,
        val context: Context,
        override val executionContext: ExecutionContext,
        override val compositeDisposable: CompositeDisposable,
        override val ui: Ui
) : Presenter<DocumentPreviewDialogPresenter.Ui> {

    /**
     * Shared by all handlers and replaced outright when state is restored.
     */
    private var documentPreviewModelList: MutableList<DocumentPreviewModel> = mutableListOf()

    override fun initialize() = PresenterLifecycle.initialize(this)

    override fun update() {
        var moreThanTenDocumentsSelected = false

        // Only the first 10 documents are kept
        if (documentPreviewModelList.size > 10) {
            moreThanTenDocumentsSelected = true
            // Keeps the first ten by removing every entry equal to one at index 10 or later.
            documentPreviewModelList.removeAll(documentPreviewModelList.subList(10, documentPreviewModelList.size).toSet())
        }

        // Counts the kept documents over the size limit, for the snackbar.
        val errorDocuments = documentPreviewModelList.filter { it.exceedLimit }.size

        ui.showSnackBar(moreThanTenDocumentsSelected, errorDocuments)

        doSync()
    }

    override fun initialize(savedState: Bundle?) {

        // A null state means a first launch, so the intent is read; otherwise the list saved by
        // save is restored.
        when (savedState) {
            null -> {
                val clipData = data.clipData
                val documentUri = data.data

                // The let block returns Unit, so the single data URI is used only when clipData is
                // null.
                clipData?.let {
                    for (i in 0 until clipData.itemCount) {
                        val dataUri = clipData.getItemAt(i).uri
                        addDocuments(dataUri)
                    }
                } ?: documentUri?.let { addDocuments(it) }

            }
            else -> documentPreviewModelList = savedState.getParcelableArrayList<DocumentPreviewModel>(DOCUMENT_PREVIEW_MODEL_LIST)
                    as ArrayList<DocumentPreviewModel>
        }
    }

    override fun pause() = PresenterLifecycle.pause(this)

    override fun save(outState: Bundle?) {
        outState?.putParcelableArrayList(DOCUMENT_PREVIEW_MODEL_LIST, ArrayList(documentPreviewModelList))
    }

    fun onAttemptsToDeleteBulkDocuments() {
        // If nothing remains, the dialog closes, but doSync still runs.
        documentPreviewModelList.removeAll(documentPreviewModelList.filter { it.selectedToBulkDeletion }.toSet())

        if (documentPreviewModelList.size == 0) {
            ui.closeDocumentPreview()
        }

        doSync()
    }

    fun onBackButtonPressed() {
        // Back clears an active selection first and closes only when nothing is selected.
        val bulkSelectionSize = documentPreviewModelList.count { it.selectedToBulkDeletion }

        if (bulkSelectionSize > 0) {
            onDeactivateBulkSelection()
        } else {
            ui.closeDocumentPreview()
        }
    }

    fun onClickPressed(document: DocumentPreviewModel) {

        val bulkSelectionSize = documentPreviewModelList.count { it.selectedToBulkDeletion }

        // Outside selection mode a click changes nothing and only resyncs.
        if (bulkSelectionSize > 0) {
            if (document.selectedToBulkDeletion) {
                // The match uses data-class equality, which includes the current selection flag.
                documentPreviewModelList.first { it == document }.selectedToBulkDeletion = false
            } else {
                documentPreviewModelList.first { it == document }.selectedToBulkDeletion = true
            }
        }

        doSync()
    }

    fun onDeactivateBulkSelection() {
        // map is used only for its side effect of clearing every flag.
        documentPreviewModelList.map { it.selectedToBulkDeletion = false }

        doSync()
    }

    /**
     * A long click toggles the flag even when nothing is selected, so it can start selection mode.
     */
    fun onLongClickPressed(document: DocumentPreviewModel) {
        if (document.selectedToBulkDeletion) {
            documentPreviewModelList.first { it == document }.selectedToBulkDeletion = false
        } else {
            documentPreviewModelList.first { it == document }.selectedToBulkDeletion = true
        }

        doSync()
    }

    fun onSendDocuments() {

        val uriList: MutableList<Uri> = mutableListOf()

        // Oversized documents are left out, so with two files of 1 MB and 20 MB only the first URI
        // is sent.
        documentPreviewModelList.filter { !it.exceedLimit }
                .forEach { uriList.add(it.uri) }

        data.putParcelableArrayListExtra("DOCUMENT_PREVIEW_DATA_URI_LIST", ArrayList(uriList))
        ui.sendDocuments(data)
    }

    private fun addDocuments(dataUri: Uri) {

        try {
            // A query with no rows adds nothing, and a missing column gives an empty name or size
            // 0.
            context.contentResolver?.query(dataUri, null, null, null, null)
                   ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val name = if (displayNameIndex >= 0) cursor.getString(displayNameIndex) else ""

                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            val sizeLong = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L

                            documentPreviewModelList.add(DocumentPreviewModel(dataUri,
                                    name,
                                    documentSizeConverter(sizeLong),
                                    documentExceedsMaxSize(sizeLong)))
                        }
                    }
        } catch (e: Exception) {
            // Any failure while reading closes the preview rather than showing a partial list.
            ui.closeDocumentPreview()
        }
    }

    // Documents over 16 MB are not sent
    private fun documentExceedsMaxSize(it: Long): Boolean = it > 16L * 1024 * 1024

    /**
     * Picks the 1024-based unit from the logarithm: 1536 gives 1.06, truncated to 1, so 1536 /
     * 1024 prints "1.5 KB"; 500 gives group 0 and "500 B".
     */
    private fun documentSizeConverter(it: Long): String {
        var result: String

        if (it <= 0) {
            result = "0"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val digitGroup = (log10(it.toDouble()) / log10(1024.0)).toInt()
            result = DecimalFormat("#,##0.#").format(it / 1024.0.pow(digitGroup.toDouble())) + " " + units[digitGroup]
        }

        return result
    }

    /**
     * Sends the list and then sets the selection mode and count, and shows the send button only
     * while at least one document is within the limit.
     */
    private fun doSync() {
        ui.syncDocuments(documentPreviewModelList)

        val bulkSelectedSize = documentPreviewModelList.count { it.selectedToBulkDeletion }

        if (bulkSelectedSize == 0) {
            ui.deactivateBulkSelection()
        } else {
            ui.activateBulkSelection()
            ui.updateBulkSelection(bulkSelectedSize)
        }

        val validDocuments = documentPreviewModelList.filter { !it.exceedLimit }
        if (validDocuments.size == 0) ui.hideSendButton() else ui.showSendButton()
    }

    /**
     * Implemented by the dialog view; the presenter calls it after each change.
     */
    interface Ui : Presenter.Ui {
        fun syncDocuments(documentPreviewModel: MutableList<DocumentPreviewModel>)
        fun activateBulkSelection()
        fun deactivateBulkSelection()
        fun updateBulkSelection(numberOfItemsSelected: Int)
        fun sendDocuments(data: Intent)
        fun closeDocumentPreview()
        fun showSnackBar(exceededMaxNumberDocuments: Boolean, errorDocuments: Int)
        fun hideSendButton()
        fun showSendButton()
    }

    private companion object {
        /**
         * The saved-state key, whose text is the same as the extra key set in onSendDocuments.
         */
        const val DOCUMENT_PREVIEW_MODEL_LIST = "DOCUMENT_PREVIEW_DATA_URI_LIST"
    }
}
