/*
 * Routes a view click to one of three static handlers in ConfirmShareMessageDialog, chosen by the
 * kind given at construction, and passes each the stored Lazy and the clicked view.
 */
package com.fenlelia.messaging.core.confirmshare.ui;

import android.view.View;

import kotlin.Lazy;

// Shared click listener; kind selects which dialog action runs.
public final class ConfirmShareClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Lazy lazy;

    public ConfirmShareClickDispatcher(Lazy lazy, int i) {
        this.kind = i;
        this.lazy = lazy;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmShareMessageDialog.onDismissClick(this.lazy, view);
                return;
            case 1:
                ConfirmShareMessageDialog.onDoNotShareClick(this.lazy, view);
                return;
            // Kinds 0 and 1 pick the dismiss and do-not-share handlers, and every other value, not
            // only 2, runs the share handler.
            default:
                ConfirmShareMessageDialog.onShareClick(this.lazy, view);
                return;
        }
    }
}
