/*
 * Carries the accept and cancel callbacks set up when the dialog is created. Variant 0 calls the
 * accept handler and any other value calls the cancel handler, each with the bound fragment.
 */
package com.alberio.components.ui;

import kotlin.jvm.functions.Function0;

public final class MADialogCreateAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final MADialogFragment fragment;

    public MADialogCreateAction(MADialogFragment mADialogFragment, int i) {
        this.variant = i;
        this.fragment = mADialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            return MADialogFragment$onCreateDialog$1$1.onCancel(this.fragment);
        }
        return MADialogFragment$onCreateDialog$1$1.onAccept(this.fragment);
    }
}
