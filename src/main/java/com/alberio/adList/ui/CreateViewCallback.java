/*
 * Function0 holding one reference whose type depends on kind: 0 casts it to
 * BottomSheetAlertCreatedResumeActivity for navigateBack, and any other value casts it to
 * SearchResultsPresenter for refreshResults.
 */
package com.alberio.adList.ui;

import kotlin.jvm.functions.Function0;

public final class CreateViewCallback implements Function0 {
    public final int kind;
    /**
     * Typed as Object so one class covers both targets; a reference of the wrong type for kind
     * fails at the cast in invoke.
     */
    public final Object viewPresenter;

    public CreateViewCallback(Object obj, int i) {
        this.kind = i;
        this.viewPresenter = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetAlertCreatedResumeActivity$onCreateView$1$1$1.navigateBack((BottomSheetAlertCreatedResumeActivity) this.viewPresenter);
            default:
                return SearchResultsPresenter.refreshResults((SearchResultsPresenter) this.viewPresenter);
        }
    }
}
