/*
 * One object that implements three feedback-question callbacks, each passing the held factory to a
 * static method on FeedbackInputQuestionFragmentFactory. Only onQuestionAnswered reads the code.
 * Navigation-disable and submit events are passed on the same way whatever code was given.
 */
package com.fenlelia.trust.feedback.input.ui;

public final class FeedbackInputQuestionListener implements OnQuestionAnsweredListener, OnAnswersSubmittedListener, OnDisableNavigationListener {
    public final int action;
    public final FeedbackInputQuestionFragmentFactory factory;

    public FeedbackInputQuestionListener(FeedbackInputQuestionFragmentFactory feedbackInputQuestionFragmentFactory, int i) {
        this.action = i;
        this.factory = feedbackInputQuestionFragmentFactory;
    }

    @Override // com.fenlelia.trust.feedback.input.ui.OnDisableNavigationListener
    public void onDisableNavigation() {
        FeedbackInputQuestionFragmentFactory.forwardDisableNavigation(this.factory);
    }

    @Override // com.fenlelia.trust.feedback.input.ui.OnAnswersSubmittedListener
    public void onOnAnswersSubmitted() {
        FeedbackInputQuestionFragmentFactory.forwardSubmitAnswers(this.factory);
    }

    @Override // com.fenlelia.trust.feedback.input.ui.OnQuestionAnsweredListener
    public void onQuestionAnswered(int i) {
        // Code 0 sends the int answer to the scale handler; any other value sends it to the
        // multiselect handler. For example, answering 3 with code 1 calls
        // forwardMultiselectAnswer(factory, 3).
        switch (this.action) {
            case 0:
                FeedbackInputQuestionFragmentFactory.forwardScaleAnswer(this.factory, i);
                return;
            default:
                FeedbackInputQuestionFragmentFactory.forwardMultiselectAnswer(this.factory, i);
                return;
        }
    }
}
