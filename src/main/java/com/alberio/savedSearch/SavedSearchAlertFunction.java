/*
 * Binds one AlertCounter to two saved-search presenter helpers so each can be passed as a
 * single-argument function over SavedSearch values. Selector 0 merges the counter with the given
 * search, and any other selector checks whether the counter matches it. The counter is fixed at
 * construction and shared by every call.
 */
package com.alberio.savedSearch;

import com.alberio.savedsearch.datasource.entity.AlertCounter;
import com.alberio.savedsearch.model.SavedSearch;

import kotlin.jvm.functions.Function1;

public final class SavedSearchAlertFunction implements Function1 {
    public final AlertCounter counter;
    // Selects which presenter callback invoke() forwards to.
    public final int classId;

    public SavedSearchAlertFunction(AlertCounter counter, int i) {
        this.classId = i;
        this.counter = counter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SavedSearchesPresenter.mergeAlertCounter(this.counter, (SavedSearch) obj);
            default:
                return SavedSearchesPresenter.matchesAlertCounter(this.counter, (SavedSearch) obj);
        }
    }
}
