/*
 * Function1 applied to an AdListRow that pairs it with a captured AdFavoriteStatus and presenter
 * and returns the result of one of two SearchResultsPresenter row helpers. The same status and
 * presenter serve every call, so one instance can map many rows.
 */
package com.alberio.adList.ui;

import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.favorites.AdFavoriteStatus;

import kotlin.jvm.functions.Function1;

public final class AdFavoriteRowAction implements Function1 {
    /**
     * 0 calls updateFavoriteRow; every other value calls revertFavoriteRow.
     */
    public final int kind;
    public final SearchResultsPresenter presenter;
    public final AdFavoriteStatus status;

    public AdFavoriteRowAction(SearchResultsPresenter searchResultsPresenter, AdFavoriteStatus adFavoriteStatus, int i) {
        this.kind = i;
        this.presenter = searchResultsPresenter;
        this.status = adFavoriteStatus;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdFavoriteStatus status = this.status;
                AdListRow row = (AdListRow) obj;
                return SearchResultsPresenter.updateFavoriteRow(this.presenter, status, row);
            default:
                AdFavoriteStatus status2 = this.status;
                AdListRow row2 = (AdListRow) obj;
                return SearchResultsPresenter.revertFavoriteRow(this.presenter, status2, row2);
        }
    }
}
