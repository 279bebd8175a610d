/*
 * Captures a HighlightConfigViewModel and a stored int as a two-argument function that Compose
 * invokes with a Composer and an Integer. The kind chooses which of five HighlightAdComposableKt
 * render functions gets the view model, the stored int, the Composer and the unboxed Integer.
 */
package com.alberio.feature.highlight.ui.views.compose;

import androidx.compose.runtime.Composer;

import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel;

import kotlin.jvm.functions.Function2;

public final class HighlightAdComposeCallback implements Function2 {
    public final int kind;
    public final HighlightConfigViewModel viewModel;
    /**
     * Holds the int fixed at construction; it is passed alongside, not in place of, the int that
     * arrives at invoke time.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: the second parameter becomes changed and the third
     * becomes kind. For example, new HighlightAdComposeCallback(vm, 7, 2) renders info and count
     * with changed 7.
     */
    public HighlightAdComposeCallback(HighlightConfigViewModel highlightConfigViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = highlightConfigViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Kinds 0 to 3 render the interval, body, info-and-count and available credits. Every
        // other kind, negative values included, renders the buttons.
        switch (kind) {
            case 0:
                return HighlightAdComposableKt.renderHighlightAdInterval(this.viewModel, this.changed, composer, intValue);
            case 1:
                return HighlightAdComposableKt.renderHighlightBody(this.viewModel, this.changed, composer, intValue);
            case 2:
                return HighlightAdComposableKt.renderHighlightAdInfoAndCount(this.viewModel, this.changed, composer, intValue);
            case 3:
                return HighlightAdComposableKt.renderHighlightAdAvailableCredits(this.viewModel, this.changed, composer, intValue);
            default:
                return HighlightAdComposableKt.renderHighlightAdButtons(this.viewModel, this.changed, composer, intValue);
        }
    }
}
