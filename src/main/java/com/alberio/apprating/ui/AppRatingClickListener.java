/*
 * Routes a view click to one of two static handlers on AppRatingDialog. The handler is picked by
 * the kind fixed at construction: kind 0 goes to the first-button handler and every other value
 * goes to the second.
 */
package com.alberio.apprating.ui;

import android.view.View;

public final class AppRatingClickListener implements View.OnClickListener {
    public final int kind;
    public final AppRatingDialog dialog;

    public AppRatingClickListener(AppRatingDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppRatingDialog.handleFirstButtonClick(this.dialog, view);
                return;
            default:
                AppRatingDialog.handleSecondButtonClick(this.dialog, view);
                return;
        }
    }
}
