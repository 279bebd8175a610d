/*
 * Sends dialog button presses on the report-user screen to static ReportUserFragment handlers,
 * picked by a code given at construction.
 */
package com.fenlelia.messaging.core.report.ui;

import android.content.DialogInterface;

public final class ReportUserDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ReportUserFragment fragment;

    public ReportUserDialogClickListener(ReportUserFragment reportUserFragment, int i) {
        this.action = i;
        this.fragment = reportUserFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index from Android pass through unchanged. Code 0 goes to the
        // success OK handler, 1 to success cancel, and any other value to the failure OK handler.
        switch (this.action) {
            case 0:
                ReportUserFragment.onSuccessDialogOkClicked(this.fragment, dialogInterface, i);
                return;
            case 1:
                ReportUserFragment.onSuccessDialogCancelClicked(this.fragment, dialogInterface, i);
                return;
            default:
                ReportUserFragment.onFailureDialogOkClicked(this.fragment, dialogInterface, i);
                return;
        }
    }
}
