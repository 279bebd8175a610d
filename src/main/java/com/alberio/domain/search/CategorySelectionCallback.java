/*
 * Routes a selected category to one of two navigation use cases and returns that use case's
 * Completable: kind 0 goes to search results and any other value to ad publishing. owner and
 * params are typed loosely. For kind 0 the caller must supply a
 * NavigateToSearchResultsSelectingCategoryUseCase and SearchResultsParams. Otherwise it must
 * supply a NavigateToAdPublishUseCase and a PublishAdScreenContext.
 */
package com.alberio.domain.search;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.screenContext.PublishAdScreenContext;
import com.alberio.navigation.ads.SearchResultsParams;
import com.alberio.navigation.common.OnElementSelectedCallback;
import com.alberio.navigation.common.SelectedCategory;
import com.alberio.publish.NavigateToAdPublishUseCase;

import io.reactivex.rxjava3.core.Completable;

import java.io.Serializable;

public final class CategorySelectionCallback implements OnElementSelectedCallback {
    // Selects which use case handles the selected category.
    public final int kind;
    public final Object owner;
    /**
     * A value stored here must be Serializable to pass through the constructor, and also of the
     * type its branch casts it to.
     */
    public final Serializable params;

    public CategorySelectionCallback(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.owner = obj;
        this.params = serializable;
    }

    @Override
    public final Completable onSelected(Object obj, NavigationAwareComponent navigationAwareComponent) {
        switch (this.kind) {
            case 0:
                // The selected element arrives as Object and is cast to SelectedCategory on both
                // paths, so other element types fail here.
                SelectedCategory selectedCategory = (SelectedCategory) obj;
                return NavigateToSearchResultsSelectingCategoryUseCase.onCategorySelected((NavigateToSearchResultsSelectingCategoryUseCase) this.owner, (SearchResultsParams) this.params, selectedCategory, navigationAwareComponent);
            default:
                // Here the component comes before the category, an argument order that differs
                // from the search branch.
                return NavigateToAdPublishUseCase.onCategorySelected((NavigateToAdPublishUseCase) this.owner, navigationAwareComponent, (SelectedCategory) obj, (PublishAdScreenContext) this.params);
        }
    }
}
