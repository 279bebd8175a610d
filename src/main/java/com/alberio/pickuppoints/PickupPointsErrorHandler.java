/*
 * Casts whatever it receives to Throwable and returns the result of the pickup-points error
 * handler.
 */
package com.alberio.pickuppoints;

import kotlin.jvm.functions.Function1;

public final class PickupPointsErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$PickupPointsScreenKt$4.onError((Throwable) obj);
    }
}
