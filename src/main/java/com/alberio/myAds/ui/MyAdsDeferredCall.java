/*
 * Wraps one target in a no-argument function: kinds 0 to 3 call the reload, next-page,
 * credit-refresh and retry handlers on a MyAdsPresenter, and any other kind navigates back from a
 * NewMyAdsFragment.
 */
package com.alberio.myAds.ui;

import kotlin.jvm.functions.Function0;

public final class MyAdsDeferredCall implements Function0 {
	// Selects which callback invoke() forwards to; also decides the type of target.
	public final int kind;
	public final Object target;

	public MyAdsDeferredCall(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MyAdsPresenter.reloadAds((MyAdsPresenter) this.target);
			case 1:
				return MyAdsPresenter.loadNextPage((MyAdsPresenter) this.target);
			case 2:
				return MyAdsPresenter.refreshCredits((MyAdsPresenter) this.target);
			case 3:
				return MyAdsPresenter.retryLoad((MyAdsPresenter) this.target);
			default:
				// Only this branch expects a NewMyAdsFragment target.
				return NewMyAdsFragment$onCreateView$1$1$1.navigateBack((NewMyAdsFragment) this.target);
		}
	}
}
