/*
 * Forwards a dialog dismissal to one of two places, chosen by the index fixed at construction: a
 * ReactiveDialogDisplayer handler with a stored SingleEmitter, or
 * EnablePhotoPermissionsDialogFragment.c with the stored fragment.
 */
package com.alberio.components.ui.dialogs;

import android.content.DialogInterface;

import com.alberio.webview.view.EnablePhotoPermissionsDialogFragment;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ReactiveDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    // A SingleEmitter for cases 0 and 1, otherwise the permissions dialog fragment
    public final Object target;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target is cast only when the dialog is dismissed. Pairing an index with the wrong
        // kind of target therefore fails with a ClassCastException at dismissal, not at
        // construction, and the handler never runs.
        switch (index) {
            case 0:
                ReactiveDialogDisplayer.d((SingleEmitter) target, dialogInterface);
                return;
            case 1:
                ReactiveDialogDisplayer.e((SingleEmitter) target, dialogInterface);
                return;
            default:
                EnablePhotoPermissionsDialogFragment.c((EnablePhotoPermissionsDialogFragment) target, dialogInterface);
                return;
        }
    }

    public ReactiveDialogDismissListener(Object target, int i) {
        this.index = i;
        this.target = target;
    }
}
