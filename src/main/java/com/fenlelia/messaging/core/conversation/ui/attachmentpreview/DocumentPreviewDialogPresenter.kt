/*
 * Presenter for a document preview dialog. It builds a list of DocumentPreviewModel entries from
 * the picked Intent's clip data or single data URI, reading each URI's display name and size
 * through the content resolver. That list is its only state; it is restored from a saved Bundle
 * and changed in place by user actions. After each change, doSync pushes the list to the Ui and
 * switches bulk-selection mode and the send button. update trims whatever list initialize built
 * and reports oversized items, and sending writes only the within-limit URIs back into the same
 * Intent.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import com.fenlelia.messaging.core.common.ui.base.Presenter
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Limit in mebibytes; documentExceedsMaxSize compares bytes against 16 * 1024 * 1024 = 16,777,216.
 */
const val MAX_SIZE_IN_MB = 16
const val MAX_NUMBER_OF_DOCUMENTS = 10

class DocumentPreviewDialogPresenter(
    val data: Intent,
    val context: Context,
    private val ui: Ui
) : Presenter {
    /**
     * Shared by every method; replaced wholesale on restore, mutated in place everywhere else.
     */
    private var documentPreviewModelList: MutableList<DocumentPreviewModel> = mutableListOf()

    override fun initialize(savedState: Bundle?) {
        // On a fresh start, multi-selection clip data wins; the single data URI is used only when
        // clipData is null.
        if (savedState == null) {
            val clipData = data.clipData
            clipData?.let {
                for (index in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(index)
                    val uri = item.uri
                    addDocuments(uri)
                }
            } ?: run {
                data.data?.let { dataResult ->
                    addDocuments(dataResult)
                }
            }
        } else {
            // Reads back the same key that save writes, including each entry's selection flag.
            documentPreviewModelList = savedState
                .getParcelableArrayList<DocumentPreviewModel>("DOCUMENT_PREVIEW_DATA_URI_LIST") as ArrayList<DocumentPreviewModel>
        }
    }

    /**
     * Uses only the first cursor row, and use closes the cursor. A missing name column gives an
     * empty name; a missing size column gives 0, which formats as "0" and never exceeds the limit.
     * Any exception closes the whole preview instead of skipping that URI.
     */
    @SuppressLint("Range")
    private fun addDocuments(dataUri: Uri) {
        try {
            val contentResolver = context.contentResolver
            contentResolver?.query(dataUri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val displayName =
                        if (displayNameIndex >= 0) cursor.getString(displayNameIndex) else ""

                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    val size = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L

                    documentPreviewModelList.add(
                        DocumentPreviewModel(
                            dataUri,
                            displayName,
                            documentSizeConverter(size),
                            documentExceedsMaxSize(size)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            ui.closeDocumentPreview()
        }
    }

    fun onBackButtonPressed() {
        // Back first leaves bulk selection while any item is selected, and closes the dialog only
        // when none is.
        val numberOfItemsSelectedToDelete =
            documentPreviewModelList.count { it.selectedToBulkDeletion }
        if (numberOfItemsSelectedToDelete > 0) {
            onDeactivateBulkSelection()
        } else {
            ui.closeDocumentPreview()
        }
    }

    fun onAttemptsToDeleteBulkDocuments() {
        // Removes every selected entry, matching by data-class equality.
        documentPreviewModelList
            .filter { it.selectedToBulkDeletion }
            .toSet()
            .let { documentsToBeDeleted -> documentPreviewModelList.removeAll(documentsToBeDeleted) }
        // Emptying the list closes the dialog, but doSync still runs afterwards.
        if (documentPreviewModelList.size == 0) {
            ui.closeDocumentPreview()
        }
        doSync()
    }

    fun onSendDocuments() {
        // Oversized documents are left out without notice; the extra goes into the incoming Intent
        // itself, and that same object is handed to the Ui.
        val dataUri = documentPreviewModelList.filter { !it.exceedLimit }.map { it.uri }
        data.putParcelableArrayListExtra(
            "DOCUMENT_PREVIEW_DATA_URI_LIST",
            ArrayList(dataUri)
        )
        ui.sendDocuments(data)
    }

    fun onClickPressed(document: DocumentPreviewModel) {
        val numberOfItemsSelectedToDelete =
            documentPreviewModelList.count { it.selectedToBulkDeletion }
        // A plain click only toggles selection while bulk selection is active
        if (numberOfItemsSelectedToDelete > 0) {
            // first matches by equals, so the passed model must equal a list entry including its
            // current selection flag.
            documentPreviewModelList
                .first { document == it }
                .apply {
                    selectedToBulkDeletion = !document.selectedToBulkDeletion
                }
        }
        // Runs even when nothing was toggled, keeping the Ui in step.
        doSync()
    }

    fun onDeactivateBulkSelection() {
        documentPreviewModelList
            .forEach { document ->
                document.apply {
                    selectedToBulkDeletion = false
                }
            }
        doSync()
    }

    fun onLongClickPressed(document: DocumentPreviewModel) {
        // Toggles in any mode, so this is how bulk selection starts: the first selected item makes
        // doSync activate it.
        documentPreviewModelList
            .first { document == it }
            .apply {
                selectedToBulkDeletion = !document.selectedToBulkDeletion
            }
        doSync()
    }

    private fun doSync() {
        // Passes the live list, not a copy.
        ui.syncDocuments(documentPreviewModelList)
        val numberOfItemsSelectedToDelete =
            documentPreviewModelList.count { it.selectedToBulkDeletion }
        // Zero selected turns bulk mode off; otherwise it is turned on and the count shown.
        if (numberOfItemsSelectedToDelete == 0) {
            ui.deactivateBulkSelection()
        } else {
            ui.activateBulkSelection()
            ui.updateBulkSelection(numberOfItemsSelectedToDelete)
        }
        val numberOfDocumentsWithoutExceedingLimit = documentPreviewModelList.filter {
            !it.exceedLimit
        }
        // The send button is shown only while at least one document is within the size limit.
        if (numberOfDocumentsWithoutExceedingLimit.isEmpty()) {
            ui.hideSendButton()
        } else {
            ui.showSendButton()
        }
    }

    override fun save(outState: Bundle) {
        outState.putParcelableArrayList(
            "DOCUMENT_PREVIEW_DATA_URI_LIST",
            ArrayList(documentPreviewModelList)
        )
    }

    override fun update() {
        // Keeps the first 10 entries; with 13 documents, indices 10 to 12 are removed.
        val exceededMaxNumberDocuments = if (documentPreviewModelList.size > MAX_NUMBER_OF_DOCUMENTS) {
            documentPreviewModelList.removeAll(
                documentPreviewModelList.subList(
                    MAX_NUMBER_OF_DOCUMENTS,
                    documentPreviewModelList.size
                ).toSet()
            )
            true
        } else {
            false
        }
        // Counts the oversized entries still present after trimming.
        val errorDocuments =
            documentPreviewModelList
                .filter { it.exceedLimit }
                .size
        ui.showSnackBar(exceededMaxNumberDocuments, errorDocuments)
        doSync()
    }

    /**
     * Strictly greater, so exactly 16,777,216 bytes is allowed.
     */
    private fun documentExceedsMaxSize(size: Long): Boolean =
        size > MAX_SIZE_IN_MB * 1024L * 1024L

    // Formats a byte count using the largest fitting binary unit
    private fun documentSizeConverter(size: Long): String {
        // Zero or unknown size shows "0" with no unit, which also avoids taking log10 of 0.
        if (size <= 0) {
            return "0"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit index is floor(log base 1024 of size); e.g. 1,572,864 bytes gives 2, and
            // 1,572,864 / 1024^2 = 1.5, so "1.5 MB".
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }
    }

    /**
     * Callbacks the presenter drives; doSync calls several of them in a fixed order after each
     * change.
     */
    interface Ui {
        fun closeDocumentPreview()
        fun syncDocuments(documentPreviewModel: List<DocumentPreviewModel>)
        fun sendDocuments(data: Intent)
        fun updateBulkSelection(numberOfItemsSelected: Int)
        fun deactivateBulkSelection()
        fun activateBulkSelection()
        fun hideSendButton()
        fun showSendButton()
        fun showSnackBar(exceededMaxNumberDocuments: Boolean, errorDocuments: Int)
    }
}
