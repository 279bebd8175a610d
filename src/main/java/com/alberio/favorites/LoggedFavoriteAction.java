/*
 * Adapts LoggedFavoriteRepository's save and delete callbacks to an RxJava Action, capturing the
 * repository and favorite id at construction so the callback can later run with no arguments.
 */
package com.alberio.favorites;

import io.reactivex.rxjava3.functions.Action;

// Selects which of the repository's two callbacks runs, based on kind.
public final class LoggedFavoriteAction implements Action {
    public final int kind;
    public final LoggedFavoriteRepository repository;
    /**
     * Passed unchanged to whichever callback runs.
     */
    public final String favoriteId;

    public LoggedFavoriteAction(LoggedFavoriteRepository loggedFavoriteRepository, String str, int i) {
        this.kind = i;
        this.repository = loggedFavoriteRepository;
        this.favoriteId = str;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                LoggedFavoriteRepository.onFavoriteSaved(this.repository, this.favoriteId);
                return;
            // Every kind except 0 runs onFavoriteDeleted; no kind value is rejected.
            default:
                LoggedFavoriteRepository.onFavoriteDeleted(this.repository, this.favoriteId);
                return;
        }
    }
}
