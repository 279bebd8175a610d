/*
 * Forwards a single argument from the social sign-up conditions screen to its activity as a
 * Function1. For index 0 the argument is a String passed to openUrl; for every other index it is a
 * profile AccountType passed to acceptAccountType.
 */
package com.alberio.login.launcher.ui;

import com.alberio.profile.data.AccountType;

import kotlin.jvm.functions.Function1;

public final class SocialSignUpActivityCallback implements Function1 {
    public final int caseIndex;
    public final SocialSignUpConditionsActivity activity;

    public SocialSignUpActivityCallback(SocialSignUpConditionsActivity socialSignUpConditionsActivity, int i) {
        this.caseIndex = i;
        this.activity = socialSignUpConditionsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the index, so passing an AccountType to index 0 fails with
        // ClassCastException.
        int i = this.caseIndex;
        SocialSignUpConditionsActivity socialSignUpConditionsActivity = this.activity;
        switch (i) {
            case 0:
                return SocialSignUpConditionsActivity$SocialSignUpConditionsScreen$2.openUrl(socialSignUpConditionsActivity, (String) obj);
            default:
                return SocialSignUpConditionsActivity$onCreate$1$1.acceptAccountType(socialSignUpConditionsActivity, (AccountType) obj);
        }
    }
}
