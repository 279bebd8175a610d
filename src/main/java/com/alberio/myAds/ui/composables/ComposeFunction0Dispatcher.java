/*
 * Wraps a single no-argument callback for one of thirteen UI handlers across bottom-sheet menus,
 * snackbar feedback, the searcher and ad cards, with kind choosing which handler receives it.
 */
package com.alberio.myAds.ui.composables;

import kotlin.jvm.functions.Function0;

public final class ComposeFunction0Dispatcher implements Function0 {
	// Selects which composable callback invoke() forwards to.
	public final int kind;
	/**
	 * Callback forwarded unchanged; every branch passes it as the handler's only argument.
	 */
	public final Function0 function;

	public ComposeFunction0Dispatcher(Function0 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return MAMyAdsBottomSheetMenusKt.dismissMenu(this.function);
			case 1:
				return MAMyAdsBottomSheetMenusKt.closeMenu(this.function);
			case 2:
				return MAMyAdsBottomSheetMenusKt.dismissVisibilityProducts(this.function);
			case 3:
				return MAMyAdsBottomSheetMenusKt.closeVisibilityProducts(this.function);
			case 4:
				return MAMyAdsFeedbackKt.onSnackbarAction(this.function);
			case 5:
				return MAMyAdsFeedbackKt.onSnackbarDismiss(this.function);
			case 6:
				return MAMyAdsSearcherKt.onClearClick(this.function);
			case 7:
				return MAMyAdsSearcherKt.onCloseClick(this.function);
			case 8:
				return MyAdCardKt.onEditClick(this.function);
			case 9:
				return MyAdCardKt.onShareClick(this.function);
			case 10:
				return MyAdCardKt.onRenewClick(this.function);
			case 11:
				return MyAdCardKt.onMenuClick(this.function);
			default:
				// Any kind outside 0 to 11 reaches this branch.
				return MyAdCardKt.onStatsClick(this.function);
		}
	}
}
