/*
 * Stateless zero-argument function that returns the result of the flexible delivery screen
 * singleton's emptyAction.
 */
package com.alberio.features.addetail.flexibleDelivery;

import kotlin.jvm.functions.Function0;

public final class FlexibleDeliveryScreenSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$FlexibleDeliveryScreenKt$5.emptyAction();
    }
}
