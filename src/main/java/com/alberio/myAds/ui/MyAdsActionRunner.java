/*
 * Captures a GetMyAdsResult and a MyAdsPresenter so that an RxJava Action, which takes no
 * arguments, can hand the result to the presenter when run: kind 0 calls onMyAdsLoadCompleted and
 * any other kind onMoreAdsLoadCompleted.
 */
package com.alberio.myAds.ui;

import com.alberio.domain.products.ads.GetMyAdsResult;

import io.reactivex.rxjava3.functions.Action;

public final class MyAdsActionRunner implements Action {
	// Selects which presenter callback run() forwards to.
	public final int kind;
	public final MyAdsPresenter presenter;
	public final GetMyAdsResult result;

	public MyAdsActionRunner(GetMyAdsResult getMyAdsResult, MyAdsPresenter myAdsPresenter, int kind) {
		this.kind = kind;
		this.result = getMyAdsResult;
		this.presenter = myAdsPresenter;
	}

	@Override
	public final void run() {
		// Both handlers take the result first and the presenter second, matching the constructor's
		// order.
		int kind = this.kind;
		MyAdsPresenter myAdsPresenter = this.presenter;
		GetMyAdsResult getMyAdsResult = this.result;
		switch (kind) {
			case 0:
				MyAdsPresenter.onMyAdsLoadCompleted(getMyAdsResult, myAdsPresenter);
				return;
			default:
				MyAdsPresenter.onMoreAdsLoadCompleted(getMyAdsResult, myAdsPresenter);
				return;
		}
	}
}
