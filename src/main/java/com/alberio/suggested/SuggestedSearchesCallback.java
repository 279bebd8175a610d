/*
 * Wraps four no-argument handlers of SuggestedSearchesPresenter as Function0 instances bound to
 * one presenter, with the case id picking onSearchCompleted, onHistoryCleared, onSearchRemoved or
 * onLoadFinished. These fit callbacks that carry no value, while SuggestedSearchesResultCallback
 * covers those that deliver a list or an error.
 */
package com.alberio.suggested;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SuggestedSearchesCallback implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ SuggestedSearchesPresenter presenter;

    public /* synthetic */ SuggestedSearchesCallback(SuggestedSearchesPresenter suggestedSearchesPresenter, int i) {
        this.caseId = i;
        this.presenter = suggestedSearchesPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SuggestedSearchesPresenter.onSearchCompleted(this.presenter);
            case 1:
                return SuggestedSearchesPresenter.onHistoryCleared(this.presenter);
            case 2:
                return SuggestedSearchesPresenter.onSearchRemoved(this.presenter);
            // Any id of 3 or above, or a negative id, reaches onLoadFinished.
            default:
                return SuggestedSearchesPresenter.onLoadFinished(this.presenter);
        }
    }
}
