/*
 * Adapts one captured callback into a one-argument function for bottom-sheet selections and
 * searcher text events, casting the incoming argument to the type the chosen handler needs.
 */
package com.alberio.myAds.ui.composables;

import kotlin.jvm.functions.Function1;

public final class ComposeFunction1Dispatcher implements Function1 {
	// Selects which composable callback invoke() forwards to.
	public final int kind;
	public final Function1 function;

	public ComposeFunction1Dispatcher(Function1 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return MAMyAdsBottomSheetMenusKt.onVisibilityProductSelected(this.function, (VisibilityProductItem) argument);
			case 1:
				return MAMyAdsBottomSheetMenusKt.onMenuItemSelected(this.function, (MABottomSheetMenuItem) argument);
			case 2:
				Function1 onChange = this.function;
				// The three searcher branches expect a String argument and pass it before the
				// callback, the reverse of the bottom-sheet branches.
				return MAMyAdsSearcherKt.onTextChanged((String) argument, onChange);
			case 3:
				Function1 onSubmit = this.function;
				return MAMyAdsSearcherKt.onSearch((String) argument, onSubmit);
			default:
				Function1 onClear = this.function;
				return MAMyAdsSearcherKt.onTextCleared((String) argument, onClear);
		}
	}
}
