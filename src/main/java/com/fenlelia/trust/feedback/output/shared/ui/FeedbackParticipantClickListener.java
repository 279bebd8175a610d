/*
 * Passes clicks on a feedback participant view to its reply or bubble handler, together with a
 * string captured at construction.
 */
package com.fenlelia.trust.feedback.output.shared.ui;

import android.view.View;

public final class FeedbackParticipantClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackParticipantView participantView;
    /**
     * Fixed for each listener and passed on every click; a different string needs a new listener.
     */
    public final String text;

    public FeedbackParticipantClickListener(FeedbackParticipantView feedbackParticipantView, String str, int i) {
        this.action = i;
        this.participantView = feedbackParticipantView;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 selects the reply handler; any other value selects the bubble handler.
        switch (this.action) {
            case 0:
                FeedbackParticipantView.onFeedbackReplyClickForwarder(this.participantView, this.text, view);
                return;
            default:
                FeedbackParticipantView.onFeedbackBubbleClickForwarder(this.participantView, this.text, view);
                return;
        }
    }
}
