/*
 * Adapts three static HighlightAdPresenter handlers to the one-argument Kotlin function shape. The
 * kind picks the handler, and the incoming value is cast to the type that handler expects.
 */
package com.alberio.feature.highlight.ui;

import com.alberio.feature.highlight.usecase.GetHighlightAdUseCaseResponse;

import kotlin.jvm.functions.Function1;

public final class HighlightPresenterCallback implements Function1 {
    public final int kind;
    public final HighlightAdPresenter presenter;

    public HighlightPresenterCallback(HighlightAdPresenter highlightAdPresenter, int i) {
        this.kind = i;
        this.presenter = highlightAdPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 expects a GetHighlightAdUseCaseResponse and kind 1 a Loaded state. Any other kind
        // treats the value as a Throwable, so a kind paired with the wrong value throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return HighlightAdPresenter.onHighlightAdResponse(this.presenter, (GetHighlightAdUseCaseResponse) value);
            case 1:
                return HighlightAdPresenter.onLoadedState(this.presenter, (HighlightAdPresenterState.Loaded) value);
            default:
                return HighlightAdPresenter.onError(this.presenter, (Throwable) value);
        }
    }
}
