/*
 * Stores an index chosen at construction. When invoked, it runs one of two parameterless
 * onboarding actions and holds no other state.
 */
package com.alberio.wallet.kyc.onboarding;

import kotlin.jvm.functions.Function0;

public final class KycOnboardingSwitchAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;

    public KycOnboardingSwitchAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 picks the shared lambda helper; any other value runs onboardingAction.
        switch (index) {
            case 0:
                return ComposableSingletons$KycOnboardingScreenKt$3.invoke$lambda$0();
            default:
                return KycOnboardingScreenKt.onboardingAction();
        }
    }
}
