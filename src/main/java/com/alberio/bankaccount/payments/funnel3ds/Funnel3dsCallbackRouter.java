/*
 * A stateless one-argument function whose invoke casts its argument by variant. Variant 0 treats
 * it as a NavOptionsBuilder for configureNavOptions, and any other value treats it as a WebView
 * for updateWebView.
 */
package com.alberio.bankaccount.payments.funnel3ds;

import android.webkit.WebView;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class Funnel3dsCallbackRouter implements Function1 {
    public final int variant;

    public Funnel3dsCallbackRouter(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // An argument of the wrong type for the variant throws ClassCastException here,
                // before the helper runs.
                return Funnel3dsScreenKt$Funnel3DS$1$1.configureNavOptions((NavOptionsBuilder) arg);
            default:
                return Funnel3dsScreenKt$Funnel3DS$3.updateWebView((WebView) arg);
        }
    }
}
