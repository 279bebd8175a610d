/*
 * Routes a click on an auto-reply configuration dialog view to one of two static handlers on that
 * dialog, chosen by the type fixed at construction: 0 dismisses the dialog and any other value
 * saves.
 */
package com.fenlelia.messaging.core.autoreply.ui;

import android.view.View;

public final class AutoReplyClickListener implements View.OnClickListener {
    public final int type;
    public final AutoReplyConfigurationBottomSheetDialog dialog;

    public AutoReplyClickListener(AutoReplyConfigurationBottomSheetDialog autoReplyConfigurationBottomSheetDialog, int type) {
        this.type = type;
        this.dialog = autoReplyConfigurationBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AutoReplyConfigurationBottomSheetDialog.dismissOnClick(this.dialog, view);
                return;
            // Every type other than 0, negative values included, falls through to the save
            // handler.
            default:
                AutoReplyConfigurationBottomSheetDialog.saveOnClick(this.dialog, view);
                return;
        }
    }
}
