/*
 * Wraps an AdDetailPresenter as a no-argument Kotlin function whose kind code picks the action.
 * Kind 0 runs the share-menu handler and any other kind runs the scroll-to-photos-card handler,
 * returning that handler's result.
 */
package com.alberio.features.addetail;

import kotlin.jvm.functions.Function0;

public final class AdDetailPresenterSupplier implements Function0 {
    public final int kind;
    public final AdDetailPresenter presenter;

    public AdDetailPresenterSupplier(AdDetailPresenter adDetailPresenter, int i) {
        this.kind = i;
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdDetailPresenter.runMenuShareClicked(this.presenter);
            default:
                return AdDetailPresenter.runScrollToAdPhotosCard(this.presenter);
        }
    }
}
