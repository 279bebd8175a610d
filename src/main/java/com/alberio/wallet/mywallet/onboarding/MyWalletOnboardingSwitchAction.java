/*
 * When invoked, runs either a shared lambda helper or onboardingAction. The index is fixed at
 * construction and no other state is held.
 */
package com.alberio.wallet.mywallet.onboarding;

import kotlin.jvm.functions.Function0;

public final class MyWalletOnboardingSwitchAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;

    public MyWalletOnboardingSwitchAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects the helper; any other index runs onboardingAction.
        switch (index) {
            case 0:
                return ComposableSingletons$MyWalletOnboardingScreenKt$3.invoke$lambda$0();
            default:
                return MyWalletOnboardingScreenKt.onboardingAction();
        }
    }
}
