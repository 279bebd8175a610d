/*
 * Wraps a back-press dispatcher and an integer selector in one Kotlin no-argument function, so the
 * dispatcher can be handed over later to a chosen static handleBack helper. Variants 0 and 1 go to
 * the two failed-screen helpers.
 */
package com.alberio.bankaccount.payments.funnel3ds;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class Funnel3dsBackPressedAction implements Function0 {
    public final int variant;
    public final OnBackPressedDispatcher dispatcher;

    public Funnel3dsBackPressedAction(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.variant = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value other than 0 or 1, including negatives, falls to the Funnel3DS helper, so no
        // variant throws here.
        switch (this.variant) {
            case 0:
                return Funnel3dsFailedScreenKt$Funnel3dsFailedScreen$1.handleBack(this.dispatcher);
            case 1:
                return Funnel3dsFailedScreenKt$Funnel3dsFailedScreen$2$1.handleBack(this.dispatcher);
            default:
                return Funnel3dsScreenKt$Funnel3DS$2.handleBack(this.dispatcher);
        }
    }
}
