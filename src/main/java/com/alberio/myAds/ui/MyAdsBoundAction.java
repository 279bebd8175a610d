/*
 * Binds an owner and one argument into a no-argument function that runs one of three handlers when
 * invoked.
 */
package com.alberio.myAds.ui;

import com.alberio.ad.dto.AdDefinition;

import kotlin.jvm.functions.Function0;

public final class MyAdsBoundAction implements Function0 {
	// Selects which callback invoke() forwards to; also decides the types of owner and argument.
	public final int kind;
	public final Object owner;
	public final Object argument;

	/**
	 * Callers must pair kind with matching types: kind 0 needs a MyAdsFragment and a String, kind
	 * 1 a MyAdsPresenter and a String, and any other kind a MyAdsPresenter and an AdDefinition;
	 * otherwise invoke() throws ClassCastException.
	 */
	public MyAdsBoundAction(Object owner, Object argument, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MyAdsFragment$setupBlockedCategoriesPaywallBanner$1$1.onCategoryClick(
						(MyAdsFragment) this.owner, (String) this.argument);
			case 1:
				return MyAdsPresenter.deleteAd((MyAdsPresenter) this.owner, (String) this.argument);
			default:
				return MyAdsPresenter.renewAd((MyAdsPresenter) this.owner, (AdDefinition) this.argument);
		}
	}
}
