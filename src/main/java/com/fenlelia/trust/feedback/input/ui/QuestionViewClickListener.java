/*
 * Passes clicks to QuestionView's static primary or secondary button handler, along with the held
 * view instance and the clicked view.
 */
package com.fenlelia.trust.feedback.input.ui;

import android.view.View;

public final class QuestionViewClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionView questionView;

    public QuestionViewClickListener(QuestionView questionView, int i) {
        this.action = i;
        this.questionView = questionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 reaches the primary handler; every other value is treated as secondary.
        switch (this.action) {
            case 0:
                QuestionView.onPrimaryButtonClick(this.questionView, view);
                return;
            default:
                QuestionView.onSecondaryButtonClick(this.questionView, view);
                return;
        }
    }
}
