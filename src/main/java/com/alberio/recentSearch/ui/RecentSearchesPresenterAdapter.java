/*
 * Turns three static presenter handlers into single-argument Kotlin functions that share one
 * presenter instance. The selector decides whether the argument is treated as a load error, a list
 * of recent searches or a delete error. invoke() returns the handler's result unchanged.
 */
package com.alberio.recentSearch.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentSearchesPresenterAdapter implements Function1 {
    public final RecentSearchesPresenter presenter;
    // Selects which presenter callback invoke() forwards to.
    public final int classId;

    public RecentSearchesPresenterAdapter(RecentSearchesPresenter presenter, int i) {
        this.classId = i;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return RecentSearchesPresenter.handleLoadError(this.presenter, (Throwable) obj);
            case 1:
                return RecentSearchesPresenter.handleRecentSearches(this.presenter, (List) obj);
            // Any selector other than 0 or 1 treats the argument as a delete-error Throwable.
            default:
                return RecentSearchesPresenter.handleDeleteError(this.presenter, (Throwable) obj);
        }
    }
}
