/*
 * Packages a favourite-toggle use case with the navigation component, ad id and screen context it
 * needs, so a Callable can later run its login step. classId picks which of two use case types the
 * untyped useCase field is cast to; call() passes all four stored values to that type's static
 * method and returns its result.
 */
package com.alberio.features.common.ads.favorites;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.screenContext.AdActionScreenContext;

import java.util.concurrent.Callable;

public final class AdFavoriteCallable implements Callable {
    // Selects which use case call() runs.
    public final int classId;
    public final NavigationAwareComponent component;
    /**
     * Holds either use case type; only call() narrows it.
     */
    public final Object useCase;
    public final String adId;
    public final AdActionScreenContext screenContext;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.classId) {
            case 0:
                return AddOrRemoveCarouselAdFavoriteUseCase$invoke$1.requireLogin((AddOrRemoveCarouselAdFavoriteUseCase) this.useCase, this.component, this.adId, this.screenContext);
            // Any classId other than 0 expects an AddOrRemoveFavoriteUseCase; a carousel use case
            // with such an id fails the cast.
            default:
                return AddOrRemoveFavoriteUseCase$execute$1.navigateToLogin((AddOrRemoveFavoriteUseCase) this.useCase, this.component, this.adId, this.screenContext);
        }
    }

    public AdFavoriteCallable(Object useCase, NavigationAwareComponent navigationAwareComponent, String adId, AdActionScreenContext adActionScreenContext, int i) {
        this.classId = i;
        this.useCase = useCase;
        this.component = navigationAwareComponent;
        this.adId = adId;
        this.screenContext = adActionScreenContext;
    }
}
