/*
 * Exposes two presenter callbacks as single-argument Kotlin functions: classId 0 passes an
 * AdFavoriteStatus to the status-update handler, and any other value passes a Throwable to the
 * delete-all error handler.
 */
package com.alberio.features.favoritelist;

import com.alberio.favorites.AdFavoriteStatus;

import kotlin.jvm.functions.Function1;

public final class FavoritesStatusHandler implements Function1 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final FavoritesPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The id order is the reverse of NewFavoritesStatusHandler, where 0 is the error case.
        switch (this.classId) {
            case 0:
                return FavoritesPresenter.handleFavoriteStatusUpdate(this.presenter, (AdFavoriteStatus) value);
            default:
                return FavoritesPresenter.showDeleteAllError(this.presenter, (Throwable) value);
        }
    }

    public FavoritesStatusHandler(FavoritesPresenter favoritesPresenter, int i) {
        this.classId = i;
        this.presenter = favoritesPresenter;
    }
}
