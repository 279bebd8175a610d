/*
 * Passes clicks to ThankYouView's static primary or secondary button handler, along with the held
 * ThankYouView and the clicked view.
 */
package com.fenlelia.trust.feedback.input.ui;

import android.view.View;

public final class ThankYouViewClickListener implements View.OnClickListener {
    public final int action;
    public final ThankYouView thankYouView;

    public ThankYouViewClickListener(ThankYouView thankYouView, int i) {
        this.action = i;
        this.thankYouView = thankYouView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 means primary; any other code, negatives included, falls through to the secondary
        // handler.
        switch (this.action) {
            case 0:
                ThankYouView.onPrimaryButtonClick(this.thankYouView, view);
                return;
            default:
                ThankYouView.onSecondaryButtonClick(this.thankYouView, view);
                return;
        }
    }
}
