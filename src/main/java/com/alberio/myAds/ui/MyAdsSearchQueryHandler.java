/*
 * Forwards the searcher's text to MyAdsFragment as a one-argument function: kind 0 reports each
 * query change and any other kind a submitted query, and both expect a String argument.
 */
package com.alberio.myAds.ui;

import kotlin.jvm.functions.Function1;

public final class MyAdsSearchQueryHandler implements Function1 {
	// Selects which search callback invoke() forwards to.
	public final int kind;
	public final MyAdsFragment fragment;

	public MyAdsSearchQueryHandler(MyAdsFragment myAdsFragment, int kind) {
		this.kind = kind;
		this.fragment = myAdsFragment;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return MyAdsFragment$setupAdsSearcher$1$1.onQueryChanged(this.fragment, (String) argument);
			default:
				return MyAdsFragment$setupAdsSearcher$1$1.onQuerySubmitted(this.fragment, (String) argument);
		}
	}
}
