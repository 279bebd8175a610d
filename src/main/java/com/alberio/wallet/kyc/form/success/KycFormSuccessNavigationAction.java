/*
 * Wraps one of two navigation actions as a no-argument function. It holds the navigator and
 * context they need until invoke runs.
 */
package com.alberio.wallet.kyc.form.success;

import android.content.Context;

import com.alberio.navigation.Navigator;
import com.alberio.wallet.kyc.onboarding.KycOnboardingScreenKt;

import kotlin.jvm.functions.Function0;

public final class KycFormSuccessNavigationAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;
    public final Navigator navigator;
    public final Context context;

    public KycFormSuccessNavigationAction(Navigator navigator, Context context, int index) {
        this.index = index;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Index 0 routes to the my-wallet navigation action. Every other index, negatives
        // included, falls through to the onboarding navigation action.
        switch (index) {
            case 0:
                return KycFormSuccessScreenKt.navigateToMyWalletAction(this.navigator, this.context);
            default:
                return KycOnboardingScreenKt.onboardingNavigationAction(this.navigator, this.context);
        }
    }
}
