/*
 * Binds a String and a Function1 callback into a no-argument action; the variant supplied by the
 * caller decides whether invoke forwards them to the highlight, action or options click handler in
 * MyAdCardKt.
 */
package com.alberio.myAds.ui.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyAdCardActionLambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String text;

    public MyAdCardActionLambda(String text, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MyAdCardKt.invokeHighlightClick$lambda$15(this.text, this.callback);
            case 1:
                return MyAdCardKt.invokeActionClick(this.text, this.callback);
            // Every variant other than 0 and 1 lands here, so an unexpected value triggers the
            // options handler rather than failing.
            default:
                return MyAdCardKt.invokeOptionsClick(this.text, this.callback);
        }
    }
}
