/*
 * Holds only a kind and, when invoked, calls a static onClick method on
 * ComposableSingletons$HighlightAdComposableKt$4 for kind 0 or on $5 for any other kind, returning
 * that method's result.
 */
package com.alberio.feature.highlight.ui.views.compose;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$HighlightAdComposableKt$4.onClick();
            default:
                return ComposableSingletons$HighlightAdComposableKt$5.onClick();
        }
    }
}
