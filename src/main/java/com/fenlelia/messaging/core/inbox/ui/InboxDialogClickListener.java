/*
 * Lets one DialogInterface.OnClickListener class route button presses for several unrelated
 * dialogs, from inbox deletion and user reporting to purchase error dialogs. Target and argument
 * are stored as Object and cast only when a button is pressed, so the type chosen at construction
 * must match their classes. A mismatch surfaces as ClassCastException on click, not when the
 * listener is created. The dialog and the pressed button index are forwarded unchanged to each
 * handler.
 */
package com.fenlelia.messaging.core.inbox.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.fenlelia.messaging.core.report.ui.ReportUserFragment;
import com.alberio.feature.highlight.ui.views.HighlightConfigView;
import com.alberio.features.purchase.products.ui.error.PlayServicesNotAvailableErrorDialog;
import com.alberio.features.purchase.products.ui.views.InvalidVersionForAppPurchasesErrorDialog;

import kotlin.jvm.functions.Function1;

// Dispatches a dialog button click to the handler selected by type, passing target and argument.
public final class InboxDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public InboxDialogClickListener(Object target, Object argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // Type 0 expects an InboxFragment target and, as argument, the InboxItemKey of the
                // conversation to delete.
                InboxFragment.confirmDeleteConversation((InboxFragment) this.target, (InboxItemKey) this.argument, dialogInterface, i);
                return;
            case 1:
                ReportUserFragment.onBlockUserClicked((ReportUserFragment) this.target, (String) this.argument, dialogInterface, i);
                return;
            case 2:
                HighlightConfigView.onDialogButtonClicked((HighlightConfigView) this.target, (Function1) this.argument, dialogInterface, i);
                return;
            case 3:
                InvalidVersionForAppPurchasesErrorDialog.onDialogButtonClicked((InvalidVersionForAppPurchasesErrorDialog) this.target, (Context) this.argument, dialogInterface, i);
                return;
            // Types 4 and up, and any negative type, land here and require a
            // PlayServicesNotAvailableErrorDialog target with an Activity argument.
            default:
                PlayServicesNotAvailableErrorDialog.onDialogButtonClicked((PlayServicesNotAvailableErrorDialog) this.target, (Activity) this.argument, dialogInterface, i);
                return;
        }
    }
}
