/*
 * Zero-argument supplier that returns one of two prebuilt contents from the form screen's
 * singleton holder: kind 0 gets the first and any other kind the second. It holds no other state.
 */
package com.alberio.bankaccount.form;

import kotlin.jvm.functions.Function0;

public final class FormSingletonsContent implements Function0 {
    public final int kind;

    public FormSingletonsContent(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$BankAccountFormScreenKt$2.createFirstContent();
            default:
                return ComposableSingletons$BankAccountFormScreenKt$2.createSecondContent();
        }
    }
}
