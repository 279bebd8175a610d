/*
 * Binds a Function1 and an AccountType into a no-argument function that forwards both to a
 * selectAccountType helper. This lets a click report the chosen account type without taking
 * arguments itself.
 */
package com.alberio.features.accounttypeconfirmation.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceCardAction implements Function0 {
    public final int kind;
    public final Function1 function;
    public final AccountType type;

    public ChoiceCardAction(Function1 function1, AccountType accountType, int i) {
        this.kind = i;
        this.function = function1;
        this.type = accountType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 uses the helper in the AccountTypeConfirmationChoiceCard lambda class; any other
        // kind uses the top-level AccountTypeConfirmationKt helper.
        switch (this.kind) {
            case 0:
                return AccountTypeConfirmationKt$AccountTypeConfirmationChoiceCard$1.selectAccountType(this.function, this.type);
            default:
                return AccountTypeConfirmationKt.selectAccountType(this.function, this.type);
        }
    }
}
