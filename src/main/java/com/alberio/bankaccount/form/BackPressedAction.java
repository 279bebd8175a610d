package com.alberio.bankaccount.form;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action used by the bank account form (BankAccountFormSetup's onSuccess and onBackPressed);
 * whatever the kind, it presses back on the dispatcher, and without a dispatcher it does nothing.
 */
public final class BackPressedAction implements Function0 {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackPressedAction(OnBackPressedDispatcher dispatcher, int type) {
        this.kind = type;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (dispatcher != null) dispatcher.onBackPressed();
                return Unit.INSTANCE;
            default:
                if (dispatcher != null) dispatcher.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
