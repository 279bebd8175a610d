/*
 * Stateless no-argument function that calls one of two fixed handlers picked by the variant and
 * returns that handler's result. Unlike ShareAdAfterFavAction, it passes no state or callback.
 */
package com.alberio.features.sharead.ui;

import kotlin.jvm.functions.Function0;

public final class ShareAdThunk implements Function0 {
    // 0 runs the primary action, anything else the secondary one
    public final int variant;

    public ShareAdThunk(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ComposableSingletons$ShareAdAfterFavScreenKt$4.onPrimaryAction();
            default:
                return ComposableSingletons$ShareAdAfterFavScreenKt$4.onSecondaryAction();
        }
    }
}
