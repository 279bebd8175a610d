/*
 * Sends asynchronous results into HomePresenter through a single Kotlin function type. Kind 0
 * passes a String to onSearchTextReceived, kind 1 an AdFavoriteStatus to onFavoriteStatusChanged,
 * kind 2 a HomeSearch to onHomeSearchLoaded, and every other kind a ShowPopUpsUseCase.Result to
 * onPopUpsResult.
 */
package com.alberio.home;

import com.alberio.favorites.AdFavoriteStatus;
import com.alberio.home.logic.HomeSearch;
import com.alberio.home.logic.ShowPopUpsUseCase;

import kotlin.jvm.functions.Function1;

public final class HomePresenterCallback implements Function1 {
    public final int kind;
    public final HomePresenter presenter;


    public HomePresenterCallback(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.presenter = homePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass the argument type that matches the kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HomePresenter.onSearchTextReceived(this.presenter, (String) obj);
            case 1:
                return HomePresenter.onFavoriteStatusChanged(this.presenter, (AdFavoriteStatus) obj);
            case 2:
                return HomePresenter.onHomeSearchLoaded(this.presenter, (HomeSearch) obj);
            default:
                return HomePresenter.onPopUpsResult(this.presenter, (ShowPopUpsUseCase.Result) obj);
        }
    }
}
