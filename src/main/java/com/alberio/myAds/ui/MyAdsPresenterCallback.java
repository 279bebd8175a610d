/*
 * Holds a presenter and two strings, then forwards all of them to MyAdsPresenter together with the
 * single result of an ad operation: kinds 0 and 1 treat that result as a Throwable, and any other
 * kind treats it as a Boolean outcome.
 */
package com.alberio.myAds.ui;

import kotlin.jvm.functions.Function1;

public final class MyAdsPresenterCallback implements Function1 {
	// Selects which presenter callback invoke() forwards to.
	public final int kind;
	public final String firstArgument;
	public final String secondArgument;
	public final MyAdsPresenter presenter;

	public MyAdsPresenterCallback(MyAdsPresenter myAdsPresenter, String firstArgument, String secondArgument, int kind) {
		this.kind = kind;
		this.presenter = myAdsPresenter;
		this.firstArgument = firstArgument;
		this.secondArgument = secondArgument;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return MyAdsPresenter.onAdActionFailed(this.presenter, this.firstArgument, this.secondArgument, (Throwable) argument);
			case 1:
				return MyAdsPresenter.onAdUpdateFailed(this.presenter, this.firstArgument, this.secondArgument, (Throwable) argument);
			default:
				// Unboxing a null argument here throws NullPointerException, so this branch needs
				// a non-null Boolean.
				return MyAdsPresenter.onAdUpdated(this.presenter, this.firstArgument, this.secondArgument, ((Boolean) argument).booleanValue());
		}
	}
}
