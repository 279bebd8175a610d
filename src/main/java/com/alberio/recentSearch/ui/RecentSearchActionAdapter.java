/*
 * Wraps one of two recent-search callbacks as a single-argument Kotlin function. The constructor
 * stores two untyped values and a selector. invoke() casts both stored values and its argument to
 * the types the chosen static handler needs, then returns that handler's result. Selector 0 sends
 * an Integer to the action helper, and any other selector sends a Throwable to the list failure
 * handler.
 */
package com.alberio.recentSearch.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentSearchActionAdapter implements Function1 {
    /**
     * Holds a Context for selector 0 and a List for any other selector. A wrong type only fails,
     * with ClassCastException, when invoke() runs.
     */
    public final Object first;
    // Selects which callback invoke() forwards to.
    public final int classId;
    public final Object second;

    public RecentSearchActionAdapter(Object first, Object second, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                Context context = (Context) this.first;
                Function1 action = (Function1) this.second;
                return RecentSearchKollectionConfiguration.performAction(context, action, intValue);
            // Every selector other than 0, negatives included, lands here. So first must be a
            // List, second a RecentSearchesPresenter and the argument a Throwable.
            default:
                List currentList = (List) this.first;
                RecentSearchesPresenter presenter = (RecentSearchesPresenter) this.second;
                Throwable th = (Throwable) obj;
                return RecentSearchesPresenter.handleListFailure(currentList, presenter, th);
        }
    }
}
