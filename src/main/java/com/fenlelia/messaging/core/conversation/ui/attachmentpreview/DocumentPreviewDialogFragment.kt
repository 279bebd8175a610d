/*
 * Shows the documents carried in an arguments Intent in a full-screen dialog and serves as the Ui
 * side of a presenter that drives it through callbacks. onCreate builds the presenter from that
 * Intent. onCreateDialog then inflates the layout, wires the toolbars and send button, and asks
 * the presenter to update, so the presenter must exist before the dialog is created. The regular
 * toolbar and a bulk-selection toolbar swap visibility as the presenter enters and leaves bulk
 * mode. Confirmed documents go to the parent fragment through AttachmentPreviewListener, and then
 * the dialog dismisses itself.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.BaseDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class DocumentPreviewDialogFragment :
    BaseDialogFragment(),
    DocumentPreviewDialogPresenter.Ui {
    private lateinit var documentPreviewDialogPresenter: DocumentPreviewDialogPresenter

    // Views
    private lateinit var documentAdapter: DocumentPreviewAdapter
    private lateinit var toolbar: Toolbar
    private lateinit var sendButton: FloatingActionButton
    private lateinit var extraToolbar: Toolbar

    /**
     * Set in onAttach from the parent fragment, and sendDocuments depends on it.
     */
    private lateinit var conversationFragment: AttachmentPreviewListener

    override fun showSendButton() {
        sendButton.show()
    }

    override fun hideSendButton() {
        sendButton.hide()
    }

    override fun deactivateBulkSelection() {
        extraToolbar.visibility = View.GONE
        toolbar.visibility = View.VISIBLE
    }

    /**
     * Hands the Intent on with an empty message text, then closes the dialog.
     */
    override fun sendDocuments(data: Intent) {
        conversationFragment.onAttachmentConfirmed("", data)
        closeDocumentPreview()
    }

    override fun syncDocuments(documentPreviewModel: List<DocumentPreviewModel>) {
        documentAdapter.syncDocuments(documentPreviewModel)
    }

    override fun showSnackBar(
        exceededMaxNumberDocuments: Boolean,
        errorDocuments: Int,
    ) {
        // Builds the message from up to two parts. With the limit exceeded and 3 failed documents,
        // it reads the limit text, then " - ", then the not-sent text for 3. With neither
        // condition, the message stays empty.
        var message =
            if (exceededMaxNumberDocuments) {
                context?.getString(
                    MessagingResources.string.mc_document_preview_document_exceed_limit,
                    10,
                    10,
                )
            } else {
                ""
            }
        if (errorDocuments > 0) {
            // The separator is added only when a limit message already precedes it.
            if (message.isNotEmpty()) {
                message += " - "
            }
            message +=
                context?.getString(
                    MessagingResources.string.mc_document_preview_document_not_sent,
                    errorDocuments,
                )
        }

        // Shows no snackbar when both checks fail. The snackbar anchors to the send button.
        if (message.isNotEmpty()) {
            Snackbar.make(sendButton, message as CharSequence, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun closeDocumentPreview() {
        dismiss()
    }

    /**
     * Shows the bulk toolbar with a plural title for the count, for example one form for 1 and
     * another for 5.
     */
    override fun updateBulkSelection(numberOfItemsSelected: Int) {
        extraToolbar.visibility = View.VISIBLE
        extraToolbar.title =
            activity?.resources?.getQuantityString(
                MessagingResources.plurals.mc_document_preview_selected_action_bar,
                numberOfItemsSelected,
                numberOfItemsSelected,
            )
        extraToolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                resources,
                MessagingResources.color.mc_extra_toolbar_text_color,
                null,
            ),
        )
        // The delete action is visible only while at least one document is selected: hidden at 0,
        // shown at 1.
        extraToolbar.menu?.findItem(MessagingResources.id.mc_document_preview_execute_bulk_delete)?.isVisible =
            numberOfItemsSelected > 0
    }

    override fun activateBulkSelection() {
        extraToolbar.visibility = View.VISIBLE
        toolbar.visibility = View.GONE
    }

    // region BaseDialogFragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        conversationFragment =
            try {
                // Throws a ClassCastException with a clearer message when the parent fragment does
                // not implement the listener.
                parentFragment as AttachmentPreviewListener
            } catch (e: ClassCastException) {
                throw ClassCastException("Calling fragment must implement AttachmentPreviewListener interface")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early when there is no context or no Intent argument. In that case the presenter
        // is never assigned, and every later use of it depends on both being present.
        val safeContext = context ?: return
        val attachmentPreviewData = arguments?.getParcelable<Intent?>("ATTACHMENT_PREVIEW_DATA_INTENT") ?: return
        documentPreviewDialogPresenter =
            MessagingUI.objectLocator.provideDocumentPreviewDialogPresenter(
                attachmentPreviewData,
                safeContext,
                this,
            )
        // addPresenter hands the presenter to BaseDialogFragment before initialize receives any
        // saved state.
        addPresenter(documentPreviewDialogPresenter)
        documentPreviewDialogPresenter.initialize(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val localContext = context
        val fragmentActivity = activity
        // When not attached, falls back to the base dialog and skips all view setup.
        return if (localContext != null && fragmentActivity != null) {
            showDocuments(localContext, fragmentActivity)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }
    // endregion BaseDialogFragment

    @SuppressLint("InflateParams")
    private fun showDocuments(
        context: Context,
        fragmentActivity: FragmentActivity,
    ): Dialog {
        // Not cancelable, so the back key cannot dismiss the dialog directly. The onBackPressed
        // override below sends it to the presenter instead.
        isCancelable = false
        val dialog =
            object : Dialog(context, MessagingResources.style.mcDocumentPreviewDialog) {
                override fun onBackPressed() {
                    documentPreviewDialogPresenter.onBackButtonPressed()
                }
            }
        // Inflated without a parent, so the root's layout params are not applied.
        val view = fragmentActivity.layoutInflater.inflate(MessagingResources.layout.mc_document_preview, null)
        initViews(view)
        initToolbar()
        initExtraToolbar()
        // update runs only after the views and adapter exist, because the presenter calls back
        // into them.
        documentPreviewDialogPresenter.update()
        // The content view is set after update, so the first sync has already filled the adapter.
        dialog.setContentView(view)
        return dialog
    }

    // region Init View
    private fun initViews(view: View) {
        toolbar = view.findViewById(MessagingResources.id.mc_document_preview_toolbar)
        sendButton = view.findViewById(MessagingResources.id.mc_document_preview_send_button)
        extraToolbar = view.findViewById(MessagingResources.id.mc_document_preview_extra_toolbar)
        // The adapter receives the presenter so row holders can report selections and actions to
        // it.
        documentAdapter = DocumentPreviewAdapter(documentPreviewDialogPresenter)
        view.findViewById<RecyclerView>(MessagingResources.id.mc_document_preview_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@DocumentPreviewDialogFragment.context, RecyclerView.VERTICAL, false)
            adapter = documentAdapter
        }

        sendButton.setOnClickListener { documentPreviewDialogPresenter.onSendDocuments() }
    }

    private fun initToolbar() {
        toolbar.setNavigationIcon(MessagingResources.drawable.ic_document_preview_close)
        // The close icon dismisses the dialog directly without asking the presenter.
        toolbar.setNavigationOnClickListener { closeDocumentPreview() }
    }

    private fun initExtraToolbar() {
        extraToolbar.setNavigationIcon(MessagingResources.drawable.ic_document_preview_extra_toolbar_close)
        // Closing the bulk toolbar leaves bulk mode through the presenter, which then calls
        // deactivateBulkSelection.
        extraToolbar.setNavigationOnClickListener { documentPreviewDialogPresenter.onDeactivateBulkSelection() }
        extraToolbar.inflateMenu(MessagingResources.menu.mc_document_preview_bulk_mode_menu)
        val bulkDeleteId = MessagingResources.id.mc_document_preview_execute_bulk_delete
        // Returns true only for bulk delete. Any other menu item is reported as unhandled.
        extraToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == bulkDeleteId) {
                documentPreviewDialogPresenter.onAttemptsToDeleteBulkDocuments()
                true
            } else {
                false
            }
        }
    }
    // endregion init View
}
