/*
 * Feeds search-box text and item selections into SuggestedSearchesActivity through one Function1
 * type. Ids 0 and 1 pass a String to onQueryChanged and onQuerySubmitted, and other ids unbox an
 * Integer for onItemSelected.
 */
package com.alberio.suggested.ui;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SuggestedSearchesActivityCallback implements Function1 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ SuggestedSearchesActivity activity;

    public /* synthetic */ SuggestedSearchesActivityCallback(SuggestedSearchesActivity suggestedSearchesActivity, int i) {
        this.caseId = i;
        this.activity = suggestedSearchesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SuggestedSearchesActivity$setSearch$1$1.onQueryChanged(this.activity, (String) obj);
            case 1:
                return SuggestedSearchesActivity$setSearch$1$1.onQuerySubmitted(this.activity, (String) obj);
            // A null argument here throws NullPointerException on unboxing before onItemSelected
            // runs.
            default:
                return SuggestedSearchesActivity.onItemSelected(this.activity, ((Integer) obj).intValue());
        }
    }
}
