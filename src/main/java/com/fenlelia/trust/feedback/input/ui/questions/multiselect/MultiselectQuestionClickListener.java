/*
 * Click listener for the submit and skip controls of a multiselect question. It passes the held
 * fragment to static handlers on MultiselectQuestionFragment.
 */
package com.fenlelia.trust.feedback.input.ui.questions.multiselect;

import android.view.View;

public final class MultiselectQuestionClickListener implements View.OnClickListener {
    public final int action;
    public final MultiselectQuestionFragment fragment;

    public MultiselectQuestionClickListener(MultiselectQuestionFragment multiselectQuestionFragment, int i) {
        this.action = i;
        this.fragment = multiselectQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 submits and any other value skips, so a submit control must be built with 0.
        switch (this.action) {
            case 0:
                MultiselectQuestionFragment.onSubmitClicked(this.fragment, view);
                return;
            default:
                MultiselectQuestionFragment.onSkipClicked(this.fragment, view);
                return;
        }
    }
}
