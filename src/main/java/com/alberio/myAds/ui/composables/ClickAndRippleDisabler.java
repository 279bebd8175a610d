/*
 * Supplies a stateless callback that returns whatever noOpClick returns.
 */
package com.alberio.myAds.ui.composables;

import kotlin.jvm.functions.Function0;

public final class ClickAndRippleDisabler implements Function0 {
	@Override
	public final Object invoke() {
		return MyAdCardKt$disableClickAndRipple$1.noOpClick();
	}
}
