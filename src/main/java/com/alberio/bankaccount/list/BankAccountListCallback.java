/*
 * Zero-argument action over one untyped target. Kinds 0 and 1 cast it to the list interactions and
 * report an add click or a gone error message; any other kind treats it as a back-press
 * dispatcher.
 */
package com.alberio.bankaccount.list;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankAccountListCallback implements Function0 {
    public final Object target;
    public final int kind;

    public BankAccountListCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BankAccountListInteractions) this.target).onAddClicked();
                return Unit.INSTANCE;
            case 1:
                ((BankAccountListInteractions) this.target).onErrorMessageGone();
                return Unit.INSTANCE;
            default:
                // Only this branch tolerates a null target; kinds 0 and 1 throw when the target is
                // null.
                if (this.target != null) ((OnBackPressedDispatcher) this.target).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
