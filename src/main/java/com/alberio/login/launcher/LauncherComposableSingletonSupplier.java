/*
 * Supplies one of four values for the login launcher screen as a Function0. caseIndex, fixed at
 * construction, chooses between three no-op results and the count of message pages.
 */
package com.alberio.login.launcher;

import kotlin.jvm.functions.Function0;

public final class LauncherComposableSingletonSupplier implements Function0 {
    public final int caseIndex;

    public LauncherComposableSingletonSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 reach the no-op cases; any other index, including negatives, returns the
        // page count.
        switch (this.caseIndex) {
            case 0:
                return ComposableSingletons$LoginSignUpLauncherScreenKt$4.noOp();
            case 1:
                return ComposableSingletons$LoginSignUpLauncherScreenKt$5.noOp();
            case 2:
                return ComposableSingletons$LoginSignUpLauncherScreenKt$6.noOp();
            default:
                return LoginSignUpLauncherScreenKt.getLoginMessagesPageCount();
        }
    }
}
