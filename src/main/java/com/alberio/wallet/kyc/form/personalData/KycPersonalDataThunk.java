/*
 * Bundles a back-navigation action or a form-data parameter builder for the personal data screen
 * into a Function0, with the selector deciding which one runs and how the captured object is read.
 */
package com.alberio.wallet.kyc.form.personalData;

import androidx.activity.OnBackPressedDispatcher;

import com.alberio.wallet.kyc.form.KycFormData;

import kotlin.jvm.functions.Function0;

public final class KycPersonalDataThunk implements Function0 {
    // Picks which callback this function forwards to.
    public final int selector;
    /**
     * An OnBackPressedDispatcher for selector 0, otherwise the KycFormData used to build
     * parameters.
     */
    public final Object captured;

    public KycPersonalDataThunk(Object obj, int selector) {
        this.selector = selector;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every nonzero selector builds the form-data parameters.
        switch (this.selector) {
            case 0:
                return KycPersonalDataScreenKt$KycPersonalDataScreen$1.navigateBack((OnBackPressedDispatcher) this.captured);
            default:
                return KycPersonalDataScreenKt.createFormDataParameters((KycFormData) this.captured);
        }
    }
}
