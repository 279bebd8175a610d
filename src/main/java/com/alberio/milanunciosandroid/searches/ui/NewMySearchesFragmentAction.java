/*
 * Defers building parameters for NewMySearchesFragment until invoke() is called: kind 0 yields the
 * presenter parameters and any other kind the view model parameters.
 */
package com.alberio.milanunciosandroid.searches.ui;

import kotlin.jvm.functions.Function0;

public final class NewMySearchesFragmentAction implements Function0 {
	// Selects which fragment callback invoke() forwards to.
	public final int kind;
	public final NewMySearchesFragment fragment;

	public NewMySearchesFragmentAction(NewMySearchesFragment newMySearchesFragment, int kind) {
		this.kind = kind;
		this.fragment = newMySearchesFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return NewMySearchesFragment.providePresenterParameters(this.fragment);
			default:
				return NewMySearchesFragment.provideViewModelParameters(this.fragment);
		}
	}
}
