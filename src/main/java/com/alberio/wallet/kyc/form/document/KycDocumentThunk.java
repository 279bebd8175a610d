/*
 * Wraps a back-press dispatch or a country-parameter builder for the KYC document screen as a
 * parameterless Function0.
 */
package com.alberio.wallet.kyc.form.document;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class KycDocumentThunk implements Function0 {
    // Picks which callback this function forwards to.
    public final int selector;
    /**
     * An OnBackPressedDispatcher for selector 0, otherwise the String used to build country
     * parameters.
     */
    public final Object captured;

    public KycDocumentThunk(Object obj, int selector) {
        this.selector = selector;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector except 0 builds parameters from the captured string.
        switch (this.selector) {
            case 0:
                return KycDocumentScreenKt$KycDocumentScreen$1.dispatchBackPressed((OnBackPressedDispatcher) this.captured);
            default:
                return KycDocumentScreenKt.createCountryParameters((String) this.captured);
        }
    }
}
