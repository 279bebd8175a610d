/*
 * Turns a Search into a call on SearchAdsForHomeUseCase. Kind 0 goes to fetchAds, and any other
 * kind goes to fetchMoreAds.
 */
package com.alberio.home.logic;

import com.alberio.currentSearch.Search;

import kotlin.jvm.functions.Function1;

public final class SearchAdsForHomeCallback implements Function1 {
    public final int kind;
    public final SearchAdsForHomeUseCase useCase;


    public SearchAdsForHomeCallback(SearchAdsForHomeUseCase searchAdsForHomeUseCase, int i) {
        this.kind = i;
        this.useCase = searchAdsForHomeUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast to Search, so a mismatched argument fails the same way for either
        // kind.
        switch (this.kind) {
            case 0:
                return SearchAdsForHomeUseCase.fetchAds(this.useCase, (Search) obj);
            default:
                return SearchAdsForHomeUseCase.fetchMoreAds(this.useCase, (Search) obj);
        }
    }
}
