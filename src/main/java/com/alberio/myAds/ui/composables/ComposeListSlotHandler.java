/*
 * Bundles two captured values into a one-argument function for three composable slots: filling a
 * lazy list of visibility products, reacting to a selected tab index, and handling the keyboard
 * search action. A second constructor fixes kind to 2 for the keyboard case.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeListSlotHandler implements Function1 {
	// Selects which callback invoke() forwards to; also decides the types of first and second.
	public final int kind;
	public final Object first;
	public final Object second;

	public ComposeListSlotHandler(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				Function1 itemCallback = (Function1) this.second;
				return MAMyAdsBottomSheetMenusKt$MABottomSheetVisibilityProduct$2.populateItems(
						(List) this.first, itemCallback, (LazyListScope) argument);
			case 1:
				// Kind 1 expects a boxed Integer tab index; a null argument throws
				// NullPointerException on unboxing.
				int intValue = ((Integer) argument).intValue();
				NewMyAdsFragmentActionHandler actionHandler = (NewMyAdsFragmentActionHandler) this.first;
				return MAMyAdsScreenKt.onTabSelected(
						actionHandler,
						(NewMyAdsFragmentViewModel.ScreenMode) this.second,
						intValue);
			default:
				Function1 queryCallback = (Function1) this.second;
				return MAMyAdsSearcherKt.onImeSearch(
						queryCallback, (SoftwareKeyboardController) this.first, (String) argument);
		}
	}

	/**
	 * Shortcut for kind 2 that stores the keyboard controller as first and the callback as second,
	 * matching the casts in the default branch.
	 */
	public ComposeListSlotHandler(
			Function1 function1, SoftwareKeyboardController softwareKeyboardController) {
		this.kind = 2;
		this.second = function1;
		this.first = softwareKeyboardController;
	}
}
