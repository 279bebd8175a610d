/*
 * Supplies keyboard action callbacks for the personal data form as one Function1 that receives a
 * KeyboardActionScope. Selectors 0 through 4 each move focus forward from one field, in the order
 * name, surname, birth date, address and city, while any other value hides the software keyboard
 * on done.
 */
package com.alberio.wallet.kyc.form.personalData;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class KycPersonalDataActionHandler implements Function1 {
    // Picks which keyboard action handler this function forwards to.
    public final int selector;
    /**
     * A FocusManager for selectors 0 to 4 and a SoftwareKeyboardController for the rest; a wrong
     * pairing fails the cast at invoke.
     */
    public final Object captured;

    public KycPersonalDataActionHandler(Object obj, int selector) {
        this.selector = selector;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The default branch covers every selector above 4; for example, 5 reaches the done
        // handler.
        switch (this.selector) {
            case 0:
                return KycPersonalDataScreenKt.focusNextFromName((FocusManager) this.captured, (KeyboardActionScope) obj);
            case 1:
                return KycPersonalDataScreenKt.focusNextFromSurname((FocusManager) this.captured, (KeyboardActionScope) obj);
            case 2:
                return KycPersonalDataScreenKt.focusNextFromBirthDate((FocusManager) this.captured, (KeyboardActionScope) obj);
            case 3:
                return KycPersonalDataScreenKt.focusNextFromAddress((FocusManager) this.captured, (KeyboardActionScope) obj);
            case 4:
                return KycPersonalDataScreenKt.focusNextFromCity((FocusManager) this.captured, (KeyboardActionScope) obj);
            default:
                return KycPersonalDataScreenKt.hideKeyboardOnDone((SoftwareKeyboardController) this.captured, (KeyboardActionScope) obj);
        }
    }
}
