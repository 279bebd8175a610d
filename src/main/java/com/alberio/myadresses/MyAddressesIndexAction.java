/*
 * Maps one object to a result with a single function chosen by action id. Id 0 derives a list key
 * from an Address, and any other id passes a Throwable to logFailure.
 */
package com.alberio.myadresses;

import com.alberio.address.Address;

import kotlin.jvm.functions.Function1;

public final class MyAddressesIndexAction implements Function1 {
    // Selects which function is applied to the argument.
    public final int actionId;

    public MyAddressesIndexAction(int actionId) {
        this.actionId = actionId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return MyAddressesScreenKt.addressListKey((Address) obj);
            default:
                return MyAddressesViewModel.logFailure((Throwable) obj);
        }
    }
}
