/*
 * Wraps one of two static HighlightAdActivity handlers as a no-argument Kotlin function. The kind
 * given at construction decides whether invoking it runs the back handler or the retry handler.
 */
package com.alberio.feature.highlight.ui;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int kind;
    public final HighlightAdActivity activity;

    public ClickAction(HighlightAdActivity highlightAdActivity, int i) {
        this.kind = i;
        this.activity = highlightAdActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HighlightAdActivity.onBackClick(this.activity);
            default:
                return HighlightAdActivity.onRetryClick(this.activity);
        }
    }
}
