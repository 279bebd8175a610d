/*
 * Exposes ten no-argument operations of NewApiPublishFragment through a single Function0 class,
 * chosen by kind. They cover hiding the awareness notice, opening the phone disclaimer link, using
 * the recommended price, two submit paths, presenter and navigation setup, profile location
 * outcomes and image selection.
 */
package com.alberio.publishAd.ui;

import kotlin.jvm.functions.Function0;

public final class NewApiPublishFragmentAction implements Function0 {
    public final int kind;
    public final NewApiPublishFragment fragment;

    public NewApiPublishFragmentAction(NewApiPublishFragment newApiPublishFragment, int i) {
        this.kind = i;
        this.fragment = newApiPublishFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 call functions on NewApiPublishFragment$onViewCreated$1 instead of on the
        // fragment class, but they still receive the fragment.
        switch (this.kind) {
            case 0:
                return NewApiPublishFragment$onViewCreated$1.ignoreAwarenessAndHide(this.fragment);
            case 1:
                return NewApiPublishFragment$onViewCreated$1.openPhoneDisclaimerUrl(this.fragment);
            case 2:
                return NewApiPublishFragment.priceRecommendedUsed(this.fragment);
            case 3:
                return NewApiPublishFragment.submitOnWarnNoWeight(this.fragment);
            case 4:
                return NewApiPublishFragment.submitAfterActivityResult(this.fragment);
            case 5:
                return NewApiPublishFragment.createPresenterParameters(this.fragment);
            case 6:
                return NewApiPublishFragment.createPendingNavigationStatus(this.fragment);
            case 7:
                return NewApiPublishFragment.onProfileLocationUpdated(this.fragment);
            case 8:
                return NewApiPublishFragment.openImageSelector(this.fragment);
            // Every kind outside 0 to 8 lands here.
            default:
                return NewApiPublishFragment.onProfileLocationCanceled(this.fragment);
        }
    }
}
