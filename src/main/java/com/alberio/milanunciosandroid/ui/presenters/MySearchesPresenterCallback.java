/*
 * Adapts a one-argument function to three saved-search outcomes on MySearchesPresenter: kind 0
 * treats the argument as a load failure, kind 1 as the loaded list and any other kind as a changed
 * list.
 */
package com.alberio.milanunciosandroid.ui.presenters;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MySearchesPresenterCallback implements Function1 {
	// Selects which presenter callback invoke() forwards to.
	public final int kind;
	public final MySearchesPresenter presenter;

	public MySearchesPresenterCallback(MySearchesPresenter mySearchesPresenter, int kind) {
		this.kind = kind;
		this.presenter = mySearchesPresenter;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				// The cast throws ClassCastException if kind 0 is paired with an argument that is
				// not a Throwable.
				return MySearchesPresenter.onSavedSearchesLoadFailed(this.presenter, (Throwable) argument);
			case 1:
				return MySearchesPresenter.onSavedSearchesLoaded(this.presenter, (List) argument);
			default:
				return MySearchesPresenter.onSavedSearchesChanged(this.presenter, (List) argument);
		}
	}
}
