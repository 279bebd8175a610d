/*
 * Gives a UserAdsFragment two no-argument entry points behind Function0. Kind 0 builds presenter
 * parameters, and any other kind runs the retry handler.
 */
package com.alberio.publicProfile.userAds;

import kotlin.jvm.functions.Function0;

public final class UserAdsFragmentAction implements Function0 {
    public final int kind;
    public final UserAdsFragment fragment;

    /**
     * The fragment is kept in a final field for as long as this object lives.
     */
    public UserAdsFragmentAction(UserAdsFragment userAdsFragment, int i) {
        this.kind = i;
        this.fragment = userAdsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserAdsFragment.createPresenterParameters(this.fragment);
            default:
                return UserAdsFragment.handleRetry(this.fragment);
        }
    }
}
