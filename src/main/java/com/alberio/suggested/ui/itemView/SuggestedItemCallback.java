/*
 * Binds a suggestion row view and its view model into a Function0 so that a later click can call
 * the matching handler with both. Cases 0 and 1 expect a SuggestedRecentSearchView with a
 * RecentSearchSuggestionViewModel for the search and remove actions, while any other id expects a
 * SuggestedCategoryView with a CategorySuggestionViewModel. Both fields hold the shared base
 * types, and the narrowing casts run only at invoke.
 */
package com.alberio.suggested.ui.itemView;

import com.alberio.suggested.vm.CategorySuggestionViewModel;
import com.alberio.suggested.vm.RecentSearchSuggestionViewModel;
import com.alberio.suggested.vm.SuggestedSearchViewModel;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SuggestedItemCallback implements Function0 {
    public final /* synthetic */ int caseId;
    /**
     * Declared as the base item view; its concrete subtype must agree with the model's subtype for
     * the chosen case, or invoke throws ClassCastException.
     */
    public final /* synthetic */ SuggestedSearchItemView itemView;
    public final /* synthetic */ SuggestedSearchViewModel model;

    public /* synthetic */ SuggestedItemCallback(SuggestedSearchItemView suggestedSearchItemView, SuggestedSearchViewModel suggestedSearchViewModel, int i) {
        this.caseId = i;
        this.itemView = suggestedSearchItemView;
        this.model = suggestedSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SuggestedRecentSearchView$update$1$1.handleSearchClick((SuggestedRecentSearchView) this.itemView, (RecentSearchSuggestionViewModel) this.model);
            case 1:
                return SuggestedRecentSearchView$update$1$1.handleRemoveClick((SuggestedRecentSearchView) this.itemView, (RecentSearchSuggestionViewModel) this.model);
            default:
                return SuggestedCategoryView$update$1$1.handleCategoryClick((SuggestedCategoryView) this.itemView, (CategorySuggestionViewModel) this.model);
        }
    }
}
