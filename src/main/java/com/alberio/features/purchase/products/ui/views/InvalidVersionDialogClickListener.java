/*
 * Routes a button press on an invalid-version dialog to one of two handlers, chosen by the variant
 * fixed at construction. The stored context, the dialog and the pressed button index are passed
 * through unchanged.
 */
package com.alberio.features.purchase.products.ui.views;

import android.content.Context;
import android.content.DialogInterface;

import com.alberio.core.invalidVersion.InvalidVersionErrorDialog;

public final class InvalidVersionDialogClickListener implements DialogInterface.OnClickListener {
    // 0 handles the app purchases dialog, anything else the generic invalid version dialog
    public final int variant;
    public final Context context;

    public InvalidVersionDialogClickListener(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every variant other than 0, including negative values, goes to the generic handler.
        switch (variant) {
            case 0:
                InvalidVersionForAppPurchasesErrorDialog.onButtonClick(context, dialog, which);
                return;
            default:
                InvalidVersionErrorDialog.onButtonClick(context, dialog, which);
                return;
        }
    }
}
