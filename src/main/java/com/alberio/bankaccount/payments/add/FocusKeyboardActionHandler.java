/*
 * Handles a keyboard action by forwarding the stored FocusManager and the action's
 * KeyboardActionScope to one of three static focus functions chosen by id.
 */
package com.alberio.bankaccount.payments.add;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

public final class FocusKeyboardActionHandler implements Function1 {
    public final int id;

    public final FocusManager focusManager;

    public FocusKeyboardActionHandler(FocusManager focusManager, int id) {
        this.id = id;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt.moveFocusDownFromName(this.focusManager, (KeyboardActionScope) obj);
            case 1:
                return AddCreditCardScreenKt.moveFocusDownFromCardNumber(this.focusManager, (KeyboardActionScope) obj);
            // Every id other than 0 and 1 lands here.
            default:
                return AddCreditCardScreenKt.moveFocusRightFromNumber(this.focusManager, (KeyboardActionScope) obj);
        }
    }
}
