/*
 * Zero-argument callback that passes a form interactions object and two mutable states, one for
 * loading and one for errors, to a static handler in the bank account form screen. Kind 0 calls
 * the create-address click handler; any other kind calls the keyboard variant with the same three
 * arguments.
 */
package com.alberio.bankaccount.form;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FormActionCallback implements Function0 {
    public final BankAccountFormInteractions interactions;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final int kind;

    public FormActionCallback(BankAccountFormInteractions interactions, MutableState loadingState, MutableState errorState, int type) {
        this.kind = type;
        this.interactions = interactions;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BankAccountFormInteractions interactions = this.interactions;
                MutableState loadingState = this.loadingState;
                MutableState errorState = this.errorState;
                return BankAccountFormScreenKt.onCreateAddressClicked(interactions, loadingState, errorState);
            }
            default: {
                MutableState loadingState = this.loadingState;
                MutableState errorState = this.errorState;
                // Reads interactions straight from the field. Both branches pass identical inputs,
                // so only the target differs.
                return BankAccountFormScreenKt.onCreateAddressClickedFromKeyboard(interactions, loadingState, errorState);
            }
        }
    }
}
