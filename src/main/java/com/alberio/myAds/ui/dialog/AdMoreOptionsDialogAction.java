/*
 * Adapts the more-options dialog's callbacks to a no-argument Kotlin function. Each instance holds
 * the dialog and an action id, and invoke forwards to the matching static handler on
 * AdMoreOptionsDialog, returning whatever that handler returns.
 */
package com.alberio.myAds.ui.dialog;

import kotlin.jvm.functions.Function0;

public final class AdMoreOptionsDialogAction implements Function0 {
    // Selects which dialog callback is invoked.
    public final int actionId;
    public final AdMoreOptionsDialog dialog;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 pick stats, share, delete and reserve, and any other id, for example 4 or -1,
        // falls through to edit.
        switch (this.actionId) {
            case 0:
                return AdMoreOptionsDialog.onStatsClicked(this.dialog);
            case 1:
                return AdMoreOptionsDialog.onShareClicked(this.dialog);
            case 2:
                return AdMoreOptionsDialog.onDeleteClicked(this.dialog);
            case 3:
                return AdMoreOptionsDialog.onReserveClicked(this.dialog);
            default:
                return AdMoreOptionsDialog.onEditClicked(this.dialog);
        }
    }

    public AdMoreOptionsDialogAction(AdMoreOptionsDialog adMoreOptionsDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = adMoreOptionsDialog;
    }
}
