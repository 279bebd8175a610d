/*
 * Wraps two back or close actions of the addresses screen as no-argument functions, and what the
 * stored target means depends on the action id.
 */
package com.alberio.myadresses;

import kotlin.jvm.functions.Function0;

public final class MyAddressesActivityAction implements Function0 {
    // Selects which callback is invoked on the target.
    public final int actionId;
    /**
     * It is a MyAddressesActivity when the id is 0, otherwise a Function0 that invokeOnBackPressed
     * receives.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return MyAddressesActivity$onCreate$1$1.finishActivity((MyAddressesActivity) this.target);
            default:
                return MyAddressesScreenKt$MyAddressesScreen$1.invokeOnBackPressed((Function0) this.target);
        }
    }

    public MyAddressesActivityAction(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }
}
