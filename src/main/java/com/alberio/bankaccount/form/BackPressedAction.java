package com.alberio.bankaccount.form;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Back action used by the bank account form; kind 0 dispatches from the screen and any other value
 * dispatches from the setup path.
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
                return BankAccountFormScreenKt.dispatchBackPressed(dispatcher);
            default:
                return BankAccountFormScreenKt.dispatchBackPressedFromSetup(dispatcher);
        }
    }
}
