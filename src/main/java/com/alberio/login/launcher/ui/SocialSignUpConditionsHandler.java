/*
 * Writes user input from the social sign-up conditions screen into one captured MutableState as a
 * Function1. Index 0 takes an AccountType for updateSelectedType, and every other index takes a
 * Boolean for updateChecked. This AccountType is the one from the account-type confirmation UI
 * package, not the profile data type.
 */
package com.alberio.login.launcher.ui;

import androidx.compose.runtime.MutableState;

import com.alberio.features.accounttypeconfirmation.ui.AccountType;

import kotlin.jvm.functions.Function1;

public final class SocialSignUpConditionsHandler implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    public SocialSignUpConditionsHandler(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return SocialSignUpConditionsActivity$SocialSignUpConditionsScreen$2.updateSelectedType(mutableState, (AccountType) obj);
            default:
                // A null argument fails here on unboxing.
                return SocialSignUpConditionsActivity$SocialSignUpConditionsScreen$2.updateChecked(mutableState, ((Boolean) obj).booleanValue());
        }
    }
}
