/*
 * Adapts a Compose lambda that takes a Composer and an Integer into calls to two screen functions.
 * Each call also passes a target object and an int that were fixed at construction.
 */
package com.alberio.profileSettings.verifyEmailPopUp;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

import com.alberio.userdata.ui.UserDataScreenKt;
import com.alberio.userdata.ui.UserDataUiInteractions;

import kotlin.jvm.functions.Function2;

public final class VerifyEmailPopUpComposable implements Function2 {
    public final int kind;
    /**
     * Passed to the screen function unchanged, ahead of the Composer. The constructor takes it as
     * its second argument, before kind.
     */
    public final int changed;
    public final Object target;

    public VerifyEmailPopUpComposable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument is unboxed here, so a null value throws NullPointerException before
        // any branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VerifyEmailPopUpScreenKt.invokeResendEmailSuccess((ScaffoldState) this.target, this.changed, composer, intValue);
            default:
                return UserDataScreenKt.recomposeDataUsageInfo((UserDataUiInteractions) this.target, this.changed, composer, intValue);
        }
    }
}
