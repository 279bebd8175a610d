/*
 * Wraps two screen callbacks in one no-argument function type, so a single class can serve both
 * buttons. The variant picks the handler on each call, and both handlers get the same state holder
 * and event callback from the constructor.
 */
package com.alberio.features.sharead.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareAdAfterFavAction implements Function0 {
    // 0 runs the primary action, anything else the secondary one
    public final int variant;
    public final Function1 eventCallback;
    public final MutableState showSuccessScreen;

    public ShareAdAfterFavAction(Function1 eventCallback, int variant, MutableState showSuccessScreen) {
        this.variant = variant;
        this.eventCallback = eventCallback;
        this.showSuccessScreen = showSuccessScreen;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Function1 callback = this.eventCallback;
                    // Whatever the handler returns becomes the result of invoke, so callers see
                    // that value directly.
                    return ShareAdAfterFavScreenKt.onPrimaryAction(showSuccessScreen, callback);
                }
            default:
                {
                    Function1 callback = this.eventCallback;
                    return ShareAdAfterFavScreenKt.onSecondaryAction(showSuccessScreen, callback);
                }
        }
    }
}
