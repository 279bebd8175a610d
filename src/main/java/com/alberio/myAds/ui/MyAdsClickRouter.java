/*
 * Shares one View.OnClickListener type between the collapsible insert-ad button's two states and
 * MyAdsFragment's general click handler, passing the clicked view on.
 */
package com.alberio.myAds.ui;

import android.view.View;

public final class MyAdsClickRouter implements View.OnClickListener {
	// Selects which click handler onClick() forwards to; also decides the type of target.
	public final int kind;
	public final Object target;

	/**
	 * Kinds 0 and 1 need a FloatingCollapsableInsertAdButton target; any other kind needs a
	 * MyAdsFragment, otherwise onClick throws ClassCastException.
	 */
	public MyAdsClickRouter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				FloatingCollapsableInsertAdButton.onExpandedClick((FloatingCollapsableInsertAdButton) target, view);
				return;
			case 1:
				FloatingCollapsableInsertAdButton.onCollapsedClick((FloatingCollapsableInsertAdButton) target, view);
				return;
			default:
				MyAdsFragment.handleViewClick((MyAdsFragment) target, view);
				return;
		}
	}
}
