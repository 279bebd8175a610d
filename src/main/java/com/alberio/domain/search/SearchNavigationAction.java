/*
 * Defers one of three calls until invoked: navigation to search results (kind 0), saving profile
 * settings (kind 1) or navigation to the publish form (kind 2). Each constructor sets kind and
 * stores a target and three values in Object fields. invoke reads every field into locals and
 * casts them back for its kind. The role of a field changes between kinds, so the constructor
 * assignments and the casts in invoke must be changed together.
 */
package com.alberio.domain.search;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.screenContext.PublishAdScreenContext;
import com.alberio.navigation.ads.SearchResultsParams;
import com.alberio.navigation.common.SelectedCategory;
import com.alberio.profileSettings.ProfileSettingsPresenter;
import com.alberio.publish.NavigateToAdPublishUseCase;

import kotlin.jvm.functions.Function0;

public final class SearchNavigationAction implements Function0 {
    public final Object useCase;
    /**
     * first holds SearchResultsParams for kind 0, a String for kind 1 and a SelectedCategory for
     * kind 2.
     */
    public final Object first;
    /**
     * second holds the navigation component for kinds 0 and 2, and a String for kind 1.
     */
    public final Object second;
    /**
     * third holds a String for kind 0, a String for kind 1 and a PublishAdScreenContext for kind
     * 2.
     */
    public final Object third;
    // Selects which target invoke() calls.
    public final int kind;

    public SearchNavigationAction(NavigateToSearchResultsSelectingCategoryUseCase navigateToSearchResultsSelectingCategoryUseCase, SearchResultsParams searchResultsParams, NavigationAwareComponent navigationAwareComponent, String str) {
        this.kind = 0;
        this.useCase = navigateToSearchResultsSelectingCategoryUseCase;
        this.first = searchResultsParams;
        this.second = navigationAwareComponent;
        this.third = str;
    }

    /**
     * The category goes into first and the component into second. invoke passes second, first,
     * third, so the use case gets them in this constructor's order.
     */
    public SearchNavigationAction(NavigateToAdPublishUseCase navigateToAdPublishUseCase, NavigationAwareComponent navigationAwareComponent, SelectedCategory selectedCategory, PublishAdScreenContext publishAdScreenContext) {
        this.kind = 2;
        this.useCase = navigateToAdPublishUseCase;
        this.second = navigationAwareComponent;
        this.first = selectedCategory;
        this.third = publishAdScreenContext;
    }

    /**
     * The strings are stored rotated: str goes to third, str2 to first and str3 to second. invoke
     * passes third, first, second, so saveProfileSettings receives str, str2, str3 in constructor
     * order.
     */
    public SearchNavigationAction(ProfileSettingsPresenter profileSettingsPresenter, String str, String str2, String str3) {
        this.kind = 1;
        this.useCase = profileSettingsPresenter;
        this.third = str;
        this.first = str2;
        this.second = str3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object target = this.useCase;
        // The constructors only set kind to 0, 1 or 2, so default serves kind 2.
        switch (i) {
            case 0:
                NavigateToSearchResultsSelectingCategoryUseCase navigateToSearchResultsSelectingCategoryUseCase = (NavigateToSearchResultsSelectingCategoryUseCase) target;
                return NavigateToSearchResultsSelectingCategoryUseCase.navigateToSearchResults(navigateToSearchResultsSelectingCategoryUseCase, (SearchResultsParams) firstValue, (NavigationAwareComponent) secondValue, (String) thirdValue);
            case 1:
                return ProfileSettingsPresenter.saveProfileSettings((ProfileSettingsPresenter) target, (String) thirdValue, (String) firstValue, (String) secondValue);
            default:
                NavigateToAdPublishUseCase navigateToAdPublishUseCase = (NavigateToAdPublishUseCase) target;
                return NavigateToAdPublishUseCase.navigateToPublishForm(navigateToAdPublishUseCase, (NavigationAwareComponent) secondValue, (SelectedCategory) firstValue, (PublishAdScreenContext) thirdValue);
        }
    }
}
