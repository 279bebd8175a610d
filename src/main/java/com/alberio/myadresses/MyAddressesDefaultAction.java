/*
 * Provides a no-argument function that returns the result of the addresses screen's defaultAction.
 */
package com.alberio.myadresses;

import kotlin.jvm.functions.Function0;

public final class MyAddressesDefaultAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MyAddressesScreenKt$2.defaultAction();
    }
}
