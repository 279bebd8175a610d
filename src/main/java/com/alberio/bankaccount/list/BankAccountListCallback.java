package com.alberio.bankaccount.list;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Untyped target: kinds 0 and 1 expect BankAccountListInteractions, and any other value expects
 * OnBackPressedDispatcher.
 */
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
                return BankAccountListScreenKt.onAddClickedAction((BankAccountListInteractions) this.target);
            case 1:
                return BankAccountListScreenKt.onErrorMessageGoneAction((BankAccountListInteractions) this.target);
            default:
                return BankAccountListScreenKt$BankAccountListScreen$1.goBack((OnBackPressedDispatcher) this.target);
        }
    }
}
