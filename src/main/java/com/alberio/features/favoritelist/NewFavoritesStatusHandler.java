/*
 * Adapts two NewFavoritesPresenter handlers into single-argument Kotlin functions; invoke() casts
 * value by classId and returns the handler's result.
 */
package com.alberio.features.favoritelist;

import com.alberio.favorites.AdFavoriteStatus;

import kotlin.jvm.functions.Function1;

public final class NewFavoritesStatusHandler implements Function1 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final NewFavoritesPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                // classId 0 is the delete-all error path taking a Throwable; every other id treats
                // value as an AdFavoriteStatus, so the id must match the value's type.
                return NewFavoritesPresenter.showDeleteAllError(this.presenter, (Throwable) value);
            default:
                return NewFavoritesPresenter.handleFavoriteStatusUpdate(this.presenter, (AdFavoriteStatus) value);
        }
    }

    public NewFavoritesStatusHandler(NewFavoritesPresenter newFavoritesPresenter, int i) {
        this.classId = i;
        this.presenter = newFavoritesPresenter;
    }
}
