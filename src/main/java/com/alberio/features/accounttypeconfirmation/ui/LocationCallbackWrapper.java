/*
 * Adapts a captured Function1 and int into a two-argument function that takes a Composer and an
 * Integer. Kind 0 passes them to the landing screen's idle content, and any other kind passes them
 * to the share-ad-after-favourite content.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import androidx.compose.runtime.Composer;

import com.alberio.features.sharead.ui.ShareAdAfterFavScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationCallbackWrapper implements Function2 {
    public final int kind;

    public final Function1 callback;

    public final int changed;

    /**
     * The first parameter becomes changed and the second becomes kind. For example, new
     * LocationCallbackWrapper(5, 0, cb) calls invokeIdle(cb, 5, composer, n) on invoke.
     */
    public LocationCallbackWrapper(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer composer = (Composer) $composer;
        int intValue = ((Integer) $changed).intValue();
        switch (kind) {
            case 0:
                return AccountTypeConfirmationLandingScreenKt.invokeIdle(this.callback, this.changed, composer, intValue);
            default:
                return ShareAdAfterFavScreenKt.recomposeShareAdAfterFavContent(this.callback, this.changed, composer, intValue);
        }
    }
}
