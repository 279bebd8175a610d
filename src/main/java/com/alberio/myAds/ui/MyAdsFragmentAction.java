/*
 * Turns a MyAdsFragment and a kind into a no-argument callback for its searcher closing, paywall
 * banner, search-error retry and the email or phone verification banners; the remaining kinds
 * yield the presenter parameters instead.
 */
package com.alberio.myAds.ui;

import kotlin.jvm.functions.Function0;

public final class MyAdsFragmentAction implements Function0 {
	// Selects which fragment callback invoke() forwards to.
	public final int kind;
	public final MyAdsFragment fragment;

	public MyAdsFragmentAction(MyAdsFragment myAdsFragment, int kind) {
		this.kind = kind;
		this.fragment = myAdsFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MyAdsFragment$setupAdsSearcher$1$1.onSearchClosed(this.fragment);
			case 1:
				return MyAdsFragment$setupBlockedCategoriesPaywallBanner$1$1.onBannerClick(this.fragment);
			case 2:
				return MyAdsFragment$setupErrorAdsSearchState$1$1.onRetryClick(this.fragment);
			case 3:
				return MyAdsFragment$setupVerifyEmailBanner$1$1.onVerifyClick(this.fragment);
			case 4:
				return MyAdsFragment$setupVerifyPhoneBanner$1$1.onVerifyClick(this.fragment);
			default:
				// Any kind outside 0 to 4 lands here, including negative values.
				return MyAdsFragment.providePresenterParameters(this.fragment);
		}
	}
}
