/*
 * Zero-argument supplier that returns one of two prebuilt contents from the list screen's
 * singleton holder: kind 0 gets the first and any other kind the second. It holds no other state.
 */
package com.alberio.bankaccount.list;

import kotlin.jvm.functions.Function0;

public final class ListSingletonsContent implements Function0 {
    public final int kind;

    public ListSingletonsContent(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$BankAccountListScreenKt$3.createFirstContent();
            default:
                return ComposableSingletons$BankAccountListScreenKt$3.createSecondContent();
        }
    }
}
