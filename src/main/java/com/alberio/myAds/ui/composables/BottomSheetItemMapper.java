/*
 * Derives a key for a bottom-sheet list item: kind 0 expects a MABottomSheetMenuItem and any other
 * kind a VisibilityProductItem, and the only captured state is kind.
 */
package com.alberio.myAds.ui.composables;

import kotlin.jvm.functions.Function1;

public final class BottomSheetItemMapper implements Function1 {
	// Selects which item type invoke() maps.
	public final int kind;

	public BottomSheetItemMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return MAMyAdsBottomSheetMenusKt$MABottomSheetMenu$2.itemKey((MABottomSheetMenuItem) argument);
			default:
				return MAMyAdsBottomSheetMenusKt$MABottomSheetVisibilityProduct$2.itemKey((VisibilityProductItem) argument);
		}
	}
}
