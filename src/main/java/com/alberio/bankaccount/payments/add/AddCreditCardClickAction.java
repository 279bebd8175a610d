/*
 * Turns one stored target into a no-argument callback: ids 0 and 1 pass it as a MutableState to
 * two different static functions, and any other id passes it as an OnBackPressedDispatcher to a
 * third.
 */
package com.alberio.bankaccount.payments.add;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AddCreditCardClickAction implements Function0 {
    public final int id;

    public final Object target;

    public AddCreditCardClickAction(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt$Form$1$8$8.showCvvInfoDialog((MutableState) this.target);
            case 1:
                return AddCreditCardScreenKt.hideCvvInfoDialog((MutableState) this.target);
            // Reached by every id other than 0 and 1, so the target must then be a dispatcher.
            default:
                return AddCreditCardScreenKt$AddCreditCardScreen$2.onBackPressed((OnBackPressedDispatcher) this.target);
        }
    }
}
