/*
 * Runs one of two dialog button outcomes, accept for variant 0 and cancel otherwise. It passes the
 * dialog fragment and the caller's action to the matching companion helper.
 */
package com.alberio.components.ui;

import kotlin.jvm.functions.Function0;

public final class MADialogActions implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final MADialogFragment fragment;
    /**
     * The caller's callback, given to the helper together with the fragment.
     */
    public final Function0 action;

    public MADialogActions(MADialogFragment mADialogFragment, Function0 function0, int i) {
        this.variant = i;
        this.fragment = mADialogFragment;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            return MADialogFragment.Companion.dismissAndCancel$lambda$6(this.fragment, this.action);
        }
        return MADialogFragment.Companion.dismissAndAccept$lambda$5(this.fragment, this.action);
    }
}
