/*
 * Delivers the outcomes of the presenter's two loads, suggestions and recent searches, as
 * Function1 callbacks. Ids 0 and 2 take a Throwable for the error path and ids 1 and 3 take a List
 * for the success path, and each id is paired with the matching static handler on the stored
 * presenter.
 */
package com.alberio.suggested;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SuggestedSearchesResultCallback implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ SuggestedSearchesPresenter presenter;

    public /* synthetic */ SuggestedSearchesResultCallback(SuggestedSearchesPresenter suggestedSearchesPresenter, int i) {
        this.caseId = i;
        this.presenter = suggestedSearchesPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SuggestedSearchesPresenter.onSuggestionsError(this.presenter, (Throwable) obj);
            case 1:
                return SuggestedSearchesPresenter.onSuggestionsLoaded(this.presenter, (List) obj);
            case 2:
                return SuggestedSearchesPresenter.onRecentSearchesError(this.presenter, (Throwable) obj);
            // The default covers id 3 and any unlisted id, so the argument must then be a List.
            default:
                return SuggestedSearchesPresenter.onRecentSearchesLoaded(this.presenter, (List) obj);
        }
    }
}
