/*
 * Adapts AdDetailPresenter callbacks to Kotlin's one-argument function type. Each instance stores
 * a presenter and a kind code. invoke casts its argument to the type that kind expects, passes it
 * with the presenter to a static AdDetailPresenter handler, and returns that handler's result, so
 * one class serves six different callbacks chosen at construction.
 */
package com.alberio.features.addetail;

import com.alberio.ad.repo.AdLifecycleEvent;
import com.alberio.favorites.AdFavoriteStatus;
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase;

import kotlin.jvm.functions.Function1;

public final class AdDetailPresenterDispatcher implements Function1 {
    public final int kind;
    public final AdDetailPresenter presenter;

    public AdDetailPresenterDispatcher(AdDetailPresenter adDetailPresenter, int i) {
        this.kind = i;
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AddOrRemoveFavoriteUseCase.FavoriteAction p02 = (AddOrRemoveFavoriteUseCase.FavoriteAction) obj;
                return AdDetailPresenter.handleFavoriteAction(this.presenter, p02);
            case 1:
                AdLifecycleEvent p03 = (AdLifecycleEvent) obj;
                return AdDetailPresenter.handleAdLifecycleEvent(this.presenter, p03);
            case 2:
                Throwable p04 = (Throwable) obj;
                return AdDetailPresenter.onFetchDetailError(this.presenter, p04);
            case 3:
                FullAdDetailResult p05 = (FullAdDetailResult) obj;
                return AdDetailPresenter.handleFullAdDetailResult(this.presenter, p05);
            case 4:
                AdFavoriteStatus p06 = (AdFavoriteStatus) obj;
                return AdDetailPresenter.handleRelatedAdFavoriteStatus(this.presenter, p06);
            default:
                // Reached for any kind outside 0 to 4. The argument is unboxed from Boolean, so a
                // null value throws NullPointerException before the presenter is called.
                return AdDetailPresenter.handleFavoriteStatus(this.presenter, ((Boolean) obj).booleanValue());
        }
    }
}
