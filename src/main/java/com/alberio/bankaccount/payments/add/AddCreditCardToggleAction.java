/*
 * Captures one boolean and exposes it as a no-argument callback: id 0 passes the value to a static
 * function of the add-card screen, and any other id passes it to one in the contact buttons view.
 */
package com.alberio.bankaccount.payments.add;

import com.alberio.features.addetail.ui.DetailContactButtonsViewKt;

import kotlin.jvm.functions.Function0;

public final class AddCreditCardToggleAction implements Function0 {
    public final int id;

    public final boolean value;

    public AddCreditCardToggleAction(boolean value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt.createKoinParameters(this.value);
            default:
                return DetailContactButtonsViewKt.negate(this.value);
        }
    }
}
