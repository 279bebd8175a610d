/*
 * Maps a category API response into the repository's category form, with one class serving both
 * kinds of response.
 */
package com.alberio.category;

import com.alberio.category.responses.GetPublishCategoriesResponse;
import com.alberio.category.responses.GetSearchCategoriesResponse;

import kotlin.jvm.functions.Function1;

public final class AdCategoryResponseMapper implements Function1 {
    public final int index;
    public final AdCategoryRepository repository;

    public AdCategoryResponseMapper(AdCategoryRepository adCategoryRepository, int i) {
        this.index = i;
        this.repository = adCategoryRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 treats the input as a search categories response; every other index treats it as
        // a publish categories response, so an input of the other type fails the cast with a
        // ClassCastException.
        switch (this.index) {
            case 0:
                return AdCategoryRepository.mapSearchCategories(this.repository, (GetSearchCategoriesResponse) obj);
            default:
                return AdCategoryRepository.mapPublishCategories(this.repository, (GetPublishCategoriesResponse) obj);
        }
    }
}
