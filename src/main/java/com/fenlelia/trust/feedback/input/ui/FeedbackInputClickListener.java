/*
 * One click listener reused across several components. Each instance pairs a Kotlin Function0
 * callback with a code, and onClick passes the callback and the clicked view to the static handler
 * that the code selects. The listener never calls the function itself; that is left to the
 * handler.
 */
package com.fenlelia.trust.feedback.input.ui;

import android.view.View;

import com.alberio.components.ui.views.OptionListRowView;
import com.alberio.core.android.extensions.SnackbarExtensionsKt;
import com.alberio.core.ui.display.SnackbarErrorDisplayer;
import com.alberio.login.signinEmail.signup.SignUpProgressDialog;

import io.didomi.sdk.L8;

import kotlin.jvm.functions.Function0;

public final class FeedbackInputClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Callback passed unchanged to whichever handler the code picks.
     */
    public final Function0 function;

    public FeedbackInputClickListener(Function0 function0, int i) {
        this.action = i;
        this.function = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 each pick a fixed handler. Any other value, such as 6, goes to
        // SnackbarErrorDisplayer.onActionClick.
        switch (this.action) {
            case 0:
                ErrorView.onButtonClick(this.function, view);
                return;
            case 1:
                OptionListRowView.onRowClick(this.function, view);
                return;
            case 2:
                SnackbarExtensionsKt.onActionClick(this.function, view);
                return;
            case 3:
                SnackbarExtensionsKt.onSnackbarClick(this.function, view);
                return;
            case 4:
                SignUpProgressDialog.onDialogButtonClick(this.function, view);
                return;
            case 5:
                L8.c(this.function, view);
                return;
            default:
                SnackbarErrorDisplayer.onActionClick(this.function, view);
                return;
        }
    }
}
