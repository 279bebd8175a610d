/*
 * Exposes four saved-search presenter handlers as single-argument functions tied to one presenter.
 * They pair an error callback and a success callback for the initial load (selectors 0 and 1) and
 * for a refresh (2 and 3). The argument is cast to Throwable for the error selectors and to List
 * for the success selectors.
 */
package com.alberio.savedSearch;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedSearchesPresenterAdapter implements Function1 {
    public final SavedSearchesPresenter presenter;
    // Selects which presenter callback invoke() forwards to.
    public final int classId;

    public SavedSearchesPresenterAdapter(SavedSearchesPresenter presenter, int i) {
        this.classId = i;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SavedSearchesPresenter.onLoadError(this.presenter, (Throwable) obj);
            case 1:
                return SavedSearchesPresenter.onSavedSearchesLoaded(this.presenter, (List) obj);
            case 2:
                return SavedSearchesPresenter.onRefreshError(this.presenter, (Throwable) obj);
            // Values above 2 or below 0 all end here and expect the refreshed List.
            default:
                return SavedSearchesPresenter.onSavedSearchesRefreshed(this.presenter, (List) obj);
        }
    }
}
