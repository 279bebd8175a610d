/*
 * Dialog button listener that forwards the dialog, the clicked button index and a captured
 * Function0 to the onButtonClicked helper of AlertCreatedInfoDialog when kind is 0, or of
 * SavedSearchInfoDialog otherwise.
 */
package com.alberio.adList.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InfoDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 function;
    /**
     * Any value other than 0 selects SavedSearchInfoDialog.
     */
    public final int kind;

    public InfoDialogClickListener(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AlertCreatedInfoDialog.onButtonClicked(this.function, dialogInterface, i);
                return;
            default:
                SavedSearchInfoDialog.onButtonClicked(this.function, dialogInterface, i);
                return;
        }
    }
}
