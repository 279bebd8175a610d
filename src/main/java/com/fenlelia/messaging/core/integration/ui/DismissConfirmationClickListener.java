/*
 * Serves both buttons of the messaging integration dismiss confirmation dialog from one class. The
 * int fixed at construction picks the fragment's dismiss or abort handler, which receives the
 * dialog and button index unchanged.
 */
package com.fenlelia.messaging.core.integration.ui;

import android.content.DialogInterface;

public final class DismissConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MessagingIntegrationDismissConfirmationDialogFragment fragment;

    public DismissConfirmationClickListener(MessagingIntegrationDismissConfirmationDialogFragment messagingIntegrationDismissConfirmationDialogFragment, int i) {
        this.type = i;
        this.fragment = messagingIntegrationDismissConfirmationDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 means dismiss; every other value, such as 1, runs the abort handler.
        switch (this.type) {
            case 0:
                MessagingIntegrationDismissConfirmationDialogFragment.onDismissClicked(this.fragment, dialogInterface, i);
                return;
            default:
                MessagingIntegrationDismissConfirmationDialogFragment.onAbortClicked(this.fragment, dialogInterface, i);
                return;
        }
    }
}
