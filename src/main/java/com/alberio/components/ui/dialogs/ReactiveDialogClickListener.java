/*
 * Routes a dialog button click to one of three handlers in ReactiveDialogDisplayer. Each handler
 * receives the SingleEmitter captured at construction, together with the clicked dialog and the
 * which value Android reports for the click.
 */
package com.alberio.components.ui.dialogs;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ReactiveDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final SingleEmitter emitter;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 picks i and 1 picks f; any other value, negative included, goes to b.
        switch (index) {
            case 0:
                ReactiveDialogDisplayer.i(emitter, dialogInterface, i);
                return;
            case 1:
                ReactiveDialogDisplayer.f(emitter, dialogInterface, i);
                return;
            default:
                ReactiveDialogDisplayer.b(emitter, dialogInterface, i);
                return;
        }
    }

    public ReactiveDialogClickListener(SingleEmitter emitter, int i) {
        this.index = i;
        this.emitter = emitter;
    }
}
