/*
 * Turns a NewMyAdsFragmentActionHandler and a kind into a no-argument callback for one of eleven
 * screen actions, from inserting an ad to opening help. Any other kind wraps an MAListState.Error
 * instead and builds an error screen model from it.
 */
package com.alberio.myAds.ui.composables;

import com.alberio.components.ui.composables.MAListState;
import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;

import kotlin.jvm.functions.Function0;

public final class ComposeScreenActionSource implements Function0 {
	// Selects which screen callback invoke() forwards to; also decides the type of target.
	public final int kind;
	public final Object target;

	/**
	 * Kinds 0 to 10 need a NewMyAdsFragmentActionHandler target, and any other kind needs an
	 * MAListState.Error; a mismatched target makes invoke() throw ClassCastException.
	 */
	public ComposeScreenActionSource(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MAMyAdsScreenKt.onInsertAdClick((NewMyAdsFragmentActionHandler) this.target);
			case 1:
				return MAMyAdsScreenKt.onBackClick((NewMyAdsFragmentActionHandler) this.target);
			case 2:
				return MAMyAdsScreenKt.onRetryClick((NewMyAdsFragmentActionHandler) this.target);
			case 3:
				return MAMyAdsScreenKt.onSearchClick((NewMyAdsFragmentActionHandler) this.target);
			case 4:
				return MAMyAdsScreenKt.onFilterClick((NewMyAdsFragmentActionHandler) this.target);
			case 5:
				return MAMyAdsScreenKt.onLoadMore((NewMyAdsFragmentActionHandler) this.target);
			case 6:
				return MAMyAdsScreenKt.onRefresh((NewMyAdsFragmentActionHandler) this.target);
			case 7:
				return MAMyAdsScreenKt.onVerifyEmailClick((NewMyAdsFragmentActionHandler) this.target);
			case 8:
				return MAMyAdsScreenKt.onVerifyPhoneClick((NewMyAdsFragmentActionHandler) this.target);
			case 9:
				return MAMyAdsScreenKt.onPaywallClick((NewMyAdsFragmentActionHandler) this.target);
			case 10:
				return MAMyAdsScreenKt.onHelpClick((NewMyAdsFragmentActionHandler) this.target);
			default:
				// This branch returns a model instead of performing an action, so callers invoke
				// it to obtain that model.
				MAListState.Error error = (MAListState.Error) this.target;
				return MAMyAdsScreenKt$Content$1$7.createErrorScreenModel(error);
		}
	}
}
