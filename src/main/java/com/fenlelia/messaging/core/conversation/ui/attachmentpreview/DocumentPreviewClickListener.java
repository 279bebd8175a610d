/*
 * Routes clicks in DocumentPreviewDialogFragment to one of three handlers chosen by the action
 * code, passing the fragment and the clicked view.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview;

import android.view.View;

// Forwards clicks to the DocumentPreviewDialogFragment handler selected by the action code.
public final class DocumentPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final DocumentPreviewDialogFragment fragment;

    /**
     * Unlike the other listeners beside it, this constructor takes the code first and the fragment
     * second.
     */
    public DocumentPreviewClickListener(int action, DocumentPreviewDialogFragment documentPreviewDialogFragment) {
        this.action = action;
        this.fragment = documentPreviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DocumentPreviewDialogFragment.onDeactivateBulkClick$lambda$16$lambda$15(this.fragment, view);
                return;
            case 1:
                DocumentPreviewDialogFragment.onSendButtonClick$lambda$11(this.fragment, view);
                return;
            // Codes other than 0 and 1 go to the toolbar close handler.
            default:
                DocumentPreviewDialogFragment.onCloseToolbarClick$lambda$18(this.fragment, view);
                return;
        }
    }
}
