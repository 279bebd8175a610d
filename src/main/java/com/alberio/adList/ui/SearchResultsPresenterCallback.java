/*
 * Function1 that delivers one value to a SearchResultsPresenter handler chosen by kind: 0 sends a
 * Throwable to onSearchError, 1 a Pair to onResultsLoaded, 2 an UpdatedSearch to onSearchUpdated,
 * 3 a Boolean to onLoadingChanged, and any other kind an AdFavoriteStatus to
 * onFavoriteStatusChanged.
 */
package com.alberio.adList.ui;

import com.alberio.currentSearch.UpdatedSearch;
import com.alberio.favorites.AdFavoriteStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SearchResultsPresenterCallback implements Function1 {
    /**
     * Fixed per instance, so each callback handles one kind of value.
     */
    public final int kind;
    public final SearchResultsPresenter presenter;

    public SearchResultsPresenterCallback(SearchResultsPresenter searchResultsPresenter, int i) {
        this.kind = i;
        this.presenter = searchResultsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SearchResultsPresenter.onSearchError(this.presenter, (Throwable) obj);
            case 1:
                return SearchResultsPresenter.onResultsLoaded(this.presenter, (Pair) obj);
            case 2:
                return SearchResultsPresenter.onSearchUpdated(this.presenter, (UpdatedSearch) obj);
            case 3:
                // Unboxing here throws NullPointerException for a null Boolean before the
                // presenter is reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return SearchResultsPresenter.onLoadingChanged(this.presenter, booleanValue);
            default:
                return SearchResultsPresenter.onFavoriteStatusChanged(this.presenter, (AdFavoriteStatus) obj);
        }
    }
}
