/*
 * Defers one of four composable click handlers until invoked, carrying two captured values whose
 * types depend on kind: a card handler and a model, a selection callback and a product item, a
 * screen handler and a String, or a callback and a MutableState.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.MutableState;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeDeferredAction implements Function0 {
	// Selects which callback invoke() forwards to; also decides the types of first and second.
	public final int kind;
	public final Object first;
	public final Object second;

	public ComposeDeferredAction(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MyAdCardKt$MyAdCard$1$1.onCardClick((MyAdCardActionHandler) this.first, (MyAdCardModel) this.second);
			case 1:
				return MAMyAdsBottomSheetMenusKt.onVisibilityProductClick((Function1) this.first, (VisibilityProductItem) this.second);
			case 2:
				return MAMyAdsScreenKt.onAdClick((NewMyAdsFragmentActionHandler) this.first, (String) this.second);
			default:
				// The default branch passes its two values to the handler in reverse order, state
				// first and callback second.
				Function0 callback = (Function0) this.first;
				return MyAdCardKt.onMenuOptionClick((MutableState) this.second, callback);
		}
	}
}
