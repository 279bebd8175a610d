/*
 * Wraps three no-argument fragment actions as Function0 values bound to one fragment: confirming a
 * delete, scrolling to the top and supplying presenter parameters. The fragment reference is held
 * for the wrapper's lifetime, and invoke() returns whatever the chosen static method returns.
 */
package com.alberio.savedSearch.ui;

import kotlin.jvm.functions.Function0;

public final class SavedSearchesFragmentFunction implements Function0 {
    public final SavedSearchesFragment fragment;
    // Selects which fragment callback invoke() forwards to.
    public final int classId;

    public SavedSearchesFragmentFunction(SavedSearchesFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SavedSearchesFragment.confirmDeleteAction(this.fragment);
            case 1:
                return SavedSearchesFragment.scrollToTopAction(this.fragment);
            // Any selector other than 0 or 1 returns the presenter parameters.
            default:
                return SavedSearchesFragment.presenterParameters(this.fragment);
        }
    }
}
