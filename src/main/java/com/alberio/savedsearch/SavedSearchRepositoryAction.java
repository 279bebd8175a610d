/*
 * Wraps a repository and a numeric id as an RxJava Action. When run, it calls one of five static
 * repository callbacks with that repository, and the id fixed at construction picks which one.
 */
package com.alberio.savedsearch;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs one of the repository callbacks, selected by the action id passed at construction.
 */
public final class SavedSearchRepositoryAction implements Action {
    public final SavedSearchRepository repository;
    /**
     * Selects the callback: 0 created, 1 deleted, 2 updated, 3 cleared; any other value, including
     * negatives, falls through to refreshed.
     */
    public final int actionId;

    public SavedSearchRepositoryAction(SavedSearchRepository savedSearchRepository, int i) {
        this.actionId = i;
        this.repository = savedSearchRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.actionId) {
            case 0:
                SavedSearchRepository.onSavedSearchCreated(this.repository);
                return;
            case 1:
                SavedSearchRepository.onSavedSearchDeleted(this.repository);
                return;
            case 2:
                SavedSearchRepository.onSavedSearchUpdated(this.repository);
                return;
            case 3:
                SavedSearchRepository.onSavedSearchesCleared(this.repository);
                return;
            // Reached for any id outside 0 to 3, so an id of 4 and an id of -1 both call the
            // refreshed callback.
            default:
                SavedSearchRepository.onSavedSearchesRefreshed(this.repository);
                return;
        }
    }
}
