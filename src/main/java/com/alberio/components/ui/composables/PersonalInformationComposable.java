/*
 * Runs one of two composables that take an int and two Strings: the personal information line for
 * variant 0 and the wallet onboarding page otherwise. Both receive the same captured values in the
 * same order.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.wallet.mywallet.onboarding.MyWalletOnboardingScreenKt;

import kotlin.jvm.functions.Function2;

public final class PersonalInformationComposable implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    public final int number;
    public final String firstText;
    public final String secondText;
    public final int changed;

    /**
     * The variant is the third int parameter, after number and the change flags, so callers must
     * keep these three ints in order.
     */
    public PersonalInformationComposable(int i, int i2, int i3, String str, String str2) {
        this.variant = i3;
        this.number = i;
        this.firstText = str;
        this.secondText = str2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant == 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            return PersonalInformationCardKt.invokeInfo(this.number, this.firstText, this.secondText, this.changed, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        return MyWalletOnboardingScreenKt.updatePage(this.number, this.firstText, this.secondText, this.changed, composer2, intValue2);
    }
}
