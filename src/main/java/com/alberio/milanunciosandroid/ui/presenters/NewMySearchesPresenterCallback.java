/*
 * Adapts a one-argument function to three saved-search outcomes on NewMySearchesPresenter: kind 0
 * casts the argument to a Throwable failure, and every other kind casts it to a List.
 */
package com.alberio.milanunciosandroid.ui.presenters;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewMySearchesPresenterCallback implements Function1 {
	// Selects which presenter callback invoke() forwards to.
	public final int kind;
	public final NewMySearchesPresenter presenter;

	public NewMySearchesPresenterCallback(NewMySearchesPresenter newMySearchesPresenter, int kind) {
		this.kind = kind;
		this.presenter = newMySearchesPresenter;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (this.kind) {
			case 0:
				return NewMySearchesPresenter.onSavedSearchesLoadFailed(this.presenter, (Throwable) argument);
			case 1:
				// Kind 1 and the default branch both expect a List; only kind decides which of the
				// two handlers receives it.
				return NewMySearchesPresenter.onSavedSearchesLoaded(this.presenter, (List) argument);
			default:
				return NewMySearchesPresenter.onSavedSearchesChanged(this.presenter, (List) argument);
		}
	}
}
