/*
 * Provides two no-argument actions over Compose state for the social sign-up conditions screen.
 * Which constructor is used fixes caseIndex, and so whether invoke calls isAcceptEnabled with two
 * states or acceptSelectedType with a state and a callback.
 */
package com.alberio.login.launcher.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SocialSignUpConditionsCallback implements Function0 {
    public final int caseIndex;
    public final MutableState state;
    public final Object source;

    /**
     * Index 0: both arguments are MutableState, and source is cast back to MutableState in invoke.
     */
    public SocialSignUpConditionsCallback(MutableState state, MutableState mutableState) {
        this.caseIndex = 0;
        this.state = state;
        this.source = mutableState;
    }

    /**
     * Index 1: source keeps the Function1 and state keeps the MutableState; both go to
     * acceptSelectedType together.
     */
    public SocialSignUpConditionsCallback(Function1 function1, MutableState mutableState) {
        this.caseIndex = 1;
        this.source = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return SocialSignUpConditionsActivity$SocialSignUpConditionsScreen$2.isAcceptEnabled(mutableState, (MutableState) this.source);
            default:
                return SocialSignUpConditionsActivity$SocialSignUpConditionsScreen$2.acceptSelectedType(mutableState, (Function1) this.source);
        }
    }
}
