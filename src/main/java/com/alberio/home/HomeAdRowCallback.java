/*
 * Applies a favorite status to ad list rows through HomePresenter. The presenter and the
 * AdFavoriteStatus are captured at construction, and each invocation supplies one AdListRow. Kind
 * 0 routes to updateRowFavorite, and any other kind routes to updateRecommendedRowFavorite. The
 * handler's result is returned.
 */
package com.alberio.home;

import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.favorites.AdFavoriteStatus;

import kotlin.jvm.functions.Function1;

public final class HomeAdRowCallback implements Function1 {
    public final int kind;
    public final HomePresenter presenter;
    /**
     * This status is fixed at construction and is paired with every row the function receives.
     */
    public final AdFavoriteStatus status;


    public HomeAdRowCallback(HomePresenter homePresenter, AdFavoriteStatus adFavoriteStatus, int i) {
        this.kind = i;
        this.presenter = homePresenter;
        this.status = adFavoriteStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-AdListRow argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                AdFavoriteStatus adFavoriteStatus = this.status;
                AdListRow adListRow = (AdListRow) obj;
                return HomePresenter.updateRowFavorite(this.presenter, adFavoriteStatus, adListRow);
            default:
                AdFavoriteStatus adFavoriteStatus2 = this.status;
                AdListRow adListRow2 = (AdListRow) obj;
                return HomePresenter.updateRecommendedRowFavorite(this.presenter, adFavoriteStatus2, adListRow2);
        }
    }
}
