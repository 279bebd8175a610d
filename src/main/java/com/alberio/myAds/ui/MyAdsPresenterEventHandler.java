/*
 * Funnels the one-argument events that MyAdsPresenter handles through a single Function1 type,
 * with kind choosing both the handler and the type the argument is cast to. Kinds 0, 1 and 10
 * carry ad lifecycle, reserve status and auction events; 2 and 3 carry GetMyAdsResult pages; 4, 7
 * and 8 carry failures; 5 and 6 carry a credit balance and an ad detail; 9 carries an ad list; and
 * any other kind carries a map. A mismatched argument makes invoke() throw ClassCastException.
 */
package com.alberio.myAds.ui;

import com.alberio.ad.dto.AdDetail;
import com.alberio.ad.repo.AdLifecycleEvent;
import com.alberio.auctions.data.AuctionUpdatedEvent;
import com.alberio.credits.data.CreditBalance;
import com.alberio.domain.products.ads.GetMyAdsResult;
import com.alberio.domain.products.reserve.domain.AdReserveStatusUpdatedEvent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MyAdsPresenterEventHandler implements Function1 {
	// Selects which presenter callback invoke() forwards to.
	public final int kind;
	public final MyAdsPresenter presenter;

	public MyAdsPresenterEventHandler(MyAdsPresenter myAdsPresenter, int kind) {
		this.kind = kind;
		this.presenter = myAdsPresenter;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return MyAdsPresenter.onAdLifecycleEvent(this.presenter, (AdLifecycleEvent) argument);
			case 1:
				return MyAdsPresenter.onAdReserveStatusUpdated(this.presenter, (AdReserveStatusUpdatedEvent) argument);
			case 2:
				MyAdsPresenter myAdsPresenter = this.presenter;
				// The two load-result handlers take the result before the presenter, unlike the
				// other branches.
				return MyAdsPresenter.onMyAdsLoaded((GetMyAdsResult) argument, myAdsPresenter);
			case 3:
				MyAdsPresenter currentPresenter = this.presenter;
				return MyAdsPresenter.onMoreAdsLoaded((GetMyAdsResult) argument, currentPresenter);
			case 4:
				return MyAdsPresenter.onMyAdsLoadFailed(this.presenter, (Throwable) argument);
			case 5:
				return MyAdsPresenter.onCreditBalanceLoaded(this.presenter, (CreditBalance) argument);
			case 6:
				return MyAdsPresenter.onAdDetailLoaded(this.presenter, (AdDetail) argument);
			case 7:
				return MyAdsPresenter.onMoreAdsLoadFailed(this.presenter, (Throwable) argument);
			case 8:
				return MyAdsPresenter.onCreditBalanceLoadFailed(this.presenter, (Throwable) argument);
			case 9:
				return MyAdsPresenter.onAdsUpdated(this.presenter, (List) argument);
			case 10:
				return MyAdsPresenter.onAuctionUpdated(this.presenter, (AuctionUpdatedEvent) argument);
			default:
				return MyAdsPresenter.onAdsMapLoaded(this.presenter, (Map) argument);
		}
	}
}
